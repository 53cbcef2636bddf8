/*
 * Gives c_Map6 string keys ordered by String.compareTo.
 */
package com.valnomex.square;

class c_StringMap4 extends c_Map6 {

    // ------------------------ Constructors ------------------------

    c_StringMap4() {
    }

    // ------------------------ Methods ------------------------

    public final c_StringMap4 m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    @Override
    public final int p_Compare(String t_lhs, String t_rhs) {
        // Case-sensitive code-unit comparison, so "Z" sorts before "a"; a null key on either side
        // throws NullPointerException.
        return t_lhs.compareTo(t_rhs);
    }
}
