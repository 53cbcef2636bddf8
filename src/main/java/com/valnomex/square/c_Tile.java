/*
 * A grid tile: a background sprite plus a letter label that is created on first use. p_setLetters
 * records the picture id and syllable index the letters belong to, and shows the background only
 * when there are letters. p_setStatus and p_setAsHint change state and recolour through
 * p_updateColors, where status 1 wins over hint. The static m_colorIndex is shared by every tile,
 * so m_changeColorIndex shifts the colour of each status-1 tile at its next recolour.
 */
package com.valnomex.square;

class c_Tile extends c_Node2d {

    // ------------------------ Fields ------------------------

    static int m_colorIndex = 0;

    String m_picId = "";
    c_Sprite m_bg = null;
    String m_letters = "";
    int m_syllableIndex = 0;
    c_Label m_letterLabel = null;
    int m_status = 0;
    boolean m_isHint = false;
    boolean m_isProcessed = false;

    // ------------------------ Constructors ------------------------

    c_Tile() {
    }

    // ------------------------ Methods ------------------------

    public static void m_changeColorIndex() {
        m_colorIndex = bb_utilities.g_wrapNumber(m_colorIndex + 1, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
    }

    public final c_Tile m_Tile_new(float t_w, float t_h) {
        super.m_Node2d_new();
        p_setSize(t_w, t_h, true, true);
        m_bg = (new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("tile_bg.png", 1));
        m_bg.p_setSize(p_width(), p_height(), true, true);
        m_bg.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        p_addChild(m_bg);
        m_letters = "";
        return this;
    }

    public final c_Tile m_Tile_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final void p_updateColors() {
        if (m_status == 1) {
            // Because any tile can move the shared index, it is passed through g_wrapNumber with
            // bounds 0 and the last palette slot before it indexes m_PALETTE.
            m_colorIndex = bb_utilities.g_wrapNumber(m_colorIndex, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
            m_bg.p_setColor2(c_ImageManager.m_PALETTE[m_colorIndex]);
            if (m_letterLabel != null) m_letterLabel.p_clearColor();
        } else if (m_isHint) {
            m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
            if (c_ImageManager.m_isNightMode) {
                if (m_letterLabel != null) m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_N_RED);
            } else {
                if (m_letterLabel != null) m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
            }
        } else {
            m_bg.p_clearColor();
            if (m_letterLabel != null) m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
        }
    }

    public final void p_setLetters(String t_picId, String t_ch, int t_syllableIndex) {
        m_picId = t_picId;
        m_syllableIndex = t_syllableIndex;
        m_letters = t_ch;
        if (m_letterLabel == null) {
            if (c_Data.m_language != 2) {
                // The label is first built from a three-character sample, then scaled so that the
                // sample spans 1.2 tile widths; language 2 uses a Cyrillic sample. The font scale
                // is fixed from this sample, not from the real letters.
                m_letterLabel = new c_Label().m_Label_new("www", bb_.g_mediumFont, 1.0f, 1, false, false, 0.0f, 0.0f);
            } else {
                m_letterLabel = new c_Label().m_Label_new("шшш", bb_.g_mediumFont, 1.0f, 1, false, false, 0.0f, 0.0f);
            }
            m_letterLabel.p_resizeBy2((p_width() * 1.2f) / m_letterLabel.p_width(), true, true);
            m_letterLabel.p_setText(m_letters);
            m_letterLabel.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
            p_addChild(m_letterLabel);
            // p_updateColors runs only when the label is created; later calls change the text and
            // keep the current colours.
            p_updateColors();
        } else {
            m_letterLabel.p_setText(m_letters);
        }
        // Empty letters hide the background, so a compacted tile shows a blank slot.
        m_bg.p_visible2(m_letters.length() > 0);
    }

    public final void p_setAsHint(boolean t_on) {
        m_isHint = t_on;
        p_updateColors();
    }

    public final void p_setStatus(int t_st) {
        m_status = t_st;
        p_updateColors();
    }

    public final void p_compact() {
        // Clears the tile with picture id "-1", no letters and syllable index -1, which hides the
        // background but keeps the label node.
        p_setLetters("-1", "", -1);
    }
}
