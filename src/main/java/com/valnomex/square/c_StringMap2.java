/*
 * Gives c_Map4 string keys ordered by String.compareTo.
 */
package com.valnomex.square;

class c_StringMap2 extends c_Map4 {

    // ------------------------ Constructors ------------------------

    c_StringMap2() {
    }

    // ------------------------ Methods ------------------------

    public final c_StringMap2 m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    @Override
    public final int p_Compare(String t_lhs, String t_rhs) {
        // Case-sensitive, code-unit order; a negative, zero or positive result places lhs before,
        // equal to or after rhs, and a null key throws.
        return t_lhs.compareTo(t_rhs);
    }
}
