/*
 * Wraps one string so it can be held as an object. The constructors set m_value from an int, a
 * float or a string, and p_ToString returns it unchanged.
 */
package com.valnomex.square;

class c_StringObject {

    // ------------------------ Fields ------------------------

    String m_value = "";

    // ------------------------ Constructors ------------------------

    c_StringObject() {
    }

    // ------------------------ Methods ------------------------

    public final c_StringObject m_StringObject_new(int t_value) {
        m_value = String.valueOf(t_value);
        return this;
    }

    public final c_StringObject m_StringObject_new2(float t_value) {
        // Uses Java float formatting, so 3 becomes "3.0", and values of 10^7 or more use exponent
        // form, such as "1.0E10".
        m_value = String.valueOf(t_value);
        return this;
    }

    public final c_StringObject m_StringObject_new3(String t_value) {
        m_value = t_value;
        return this;
    }

    /**
     * Leaves m_value at its initial empty string.
     */
    public final c_StringObject m_StringObject_new4() {
        return this;
    }

    public final String p_ToString() {
        return m_value;
    }
}
