/*
 * Holds the game's interface strings as static arrays, one entry per language. Callers read an
 * entry with c_Data.m_language as the index, as c_TextPopup does with m_ok. The arrays are
 * declared without initializers, so each one is null until it is assigned.
 */
package com.valnomex.square;

class c_TextManager {

    // ------------------------ Fields ------------------------

    static String[] m_close;
    static String[] m_rules;
    static String[] m_help;
    static String[] m_install;
    static String[] m_remind;
    static String[] m_rate;
    static String[] m_rateInvitationStart;
    static String[] m_rateInvitationFree;
    static String[] m_rateInvitationWithCoins;
    static String[] m_loading;

    static String[][] m_bravoText;
    static String[] m_bonus;
    static String[] m_success;
    static String[] m_error;
    static String[] m_cancel;
    static String[] m_play;

    static String[] m_get;
    static String[] m_coins;
    static String[] m_getCoins;
    static String[] m_free;

    static String[] m_nextLevelUnlocked;
    static String[] m_level;
    static String[] m_chooseLevel;
    static String[] m_of;
    static String[] m_next;
    static String[] m_reset;
    static String[] m_solved;
    static String[] m_cancelled;
    static String[] m_eraseWarning;
    static String[] m_language;
    static String[] m_languageLabel;
    /**
     * Read as m_ok[c_Data.m_language] for the label of the popup OK button. It must therefore have
     * an entry at every language index in use, including index 2, or the lookup throws.
     */
    static String[] m_ok;
    static String[] m_helpText;
    static String[][] m_hbBigText;
    static String[][] m_hbSmallText;
    static String[][] m_pbBigText;
    static String[] m_pbPricePrefix;
    static String[][] m_iapMsg;

    // ------------------------ Constructors ------------------------

    c_TextManager() {
    }
}
