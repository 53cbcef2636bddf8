/*
 * Gives c_Map string keys ordered by String.compareTo.
 */
package com.valnomex.square;

class c_StringMap extends c_Map {

    // ------------------------ Constructors ------------------------

    c_StringMap() {
    }

    // ------------------------ Methods ------------------------

    public final c_StringMap m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    @Override
    public final int p_Compare(String t_lhs, String t_rhs) {
        // Lexicographic, case-sensitive order by UTF-16 code units; a null key on either side
        // throws NullPointerException.
        return t_lhs.compareTo(t_rhs);
    }
}
