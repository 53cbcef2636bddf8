/*
 * Collects strings in a growable array and joins them once, on request. p_AddString appends and
 * doubles the capacity when the array is full. p_ToString then concatenates the first m_index
 * entries.
 */
package com.valnomex.square;

class c_StringBuilder {

    // ------------------------ Fields ------------------------

    String[] m_retStrings = bb_std_lang.emptyStringArray;
    int m_index = 0;

    // ------------------------ Constructors ------------------------

    c_StringBuilder() {
    }

    // ------------------------ Methods ------------------------

    public final c_StringBuilder m_StringBuilder_new(int t_initialSize) {
        // Clamping the size to at least 1 means that doubling in p_AddString always grows the
        // array, since doubling a length of 0 would leave it at 0.
        m_retStrings = bb_std_lang.stringArray(t_initialSize < 1 ? 1 : t_initialSize);
        return this;
    }

    public final void p_AddString(String t_add) {
        if (m_index == bb_std_lang.length(m_retStrings)) {
            m_retStrings = bb_std_lang.resize(m_retStrings, bb_std_lang.length(m_retStrings) * 2);
        }
        m_retStrings[m_index] = t_add;
        m_index++;
    }

    public final String p_ToString() {
        // With fewer than two entries, slot 0 is returned without a join. Otherwise only the used
        // prefix, 0 to m_index-1, is joined, so spare capacity never appears in the result.
        return m_index < 2 ? m_retStrings[0] : bb_std_lang.join("", (String[]) bb_std_lang.sliceArray(m_retStrings, 0, m_index));
    }
}
