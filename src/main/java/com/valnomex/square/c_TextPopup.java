/*
 * A popup with a header, a wrapped message label and a single OK button, both laid out relative to
 * the popup size. p_receiveInput defers to c_Popup first. It then closes on a touch inside the OK
 * button and reports that touch to the callback as button 0. p_setMsg replaces the header and
 * message text in place.
 */
package com.valnomex.square;

class c_TextPopup extends c_Popup {

    // ------------------------ Fields ------------------------

    c_RoundedButton m_okButton = null;
    c_Label m_helpLabel = null;

    // ------------------------ Constructors ------------------------

    c_TextPopup() {
    }

    // ------------------------ Methods ------------------------

    @Override
    public final boolean p_receiveInput() {
        // Base popup handling takes priority; when it consumes the input, the OK button is not
        // checked.
        if (super.p_receiveInput()) {
            return true;
        } else if (bb_input.g_TouchHit(0) != 0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
            // The callback is notified only after p_show(false) has been called, and only when one
            // was given, because m_callback may be null.
            bb_director.g_soundManager.p_playSound(0, -1);
            p_show(false);
            if (m_callback != null) m_callback.p_onButtonPressed(this, 0);
            return true;
        }
        return false;
    }

    public final c_TextPopup m_TextPopup_new(float t_width, float t_height, String t_headerTxt, String t_msgTxt, c_IDialogCallback t_callback, float t_relTextHeight) {
        super.m_Popup_new(t_width, t_height, t_headerTxt, t_callback);
        // Converts a target text height, given as a fraction of screen height, into a font scale.
        // For example, a 1000 px screen, a relative height of 0.03 and a 30 px font give a scale
        // of 1.0. Language 2 then shrinks the scale by a further 10%.
        float t_txtScale = (bb_app.g_DeviceHeight() * t_relTextHeight) / bb_.g_mediumFont.p_GetFontHeight();
        if (c_Data.m_language == 2) t_txtScale *= 0.9f;
        m_helpLabel = new c_Label().m_Label_new(t_msgTxt, bb_.g_mediumFont, t_txtScale, 2, false, false, t_width * 0.9f, 0.0f);
        m_helpLabel.p_setPosition(t_width * 0.5f, t_height * 0.47f);
        m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
        p_addChild(m_helpLabel);
        // The button is 6% of screen height tall and three times that wide; only its fill colour
        // depends on night mode.
        float t_btnHeight = bb_app.g_DeviceHeight() * 0.06f;
        if (c_ImageManager.m_isNightMode) {
            m_okButton = new c_RoundedButton().m_RoundedButton_new(t_btnHeight * 3.0f, t_btnHeight, c_TextManager.m_ok[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_N_RED, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
        } else {
            m_okButton = new c_RoundedButton().m_RoundedButton_new(t_btnHeight * 3.0f, t_btnHeight, c_TextManager.m_ok[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_MD_PINK, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
        }
        m_okButton.p_setPosition(t_width * 0.5f, t_height * 0.83f);
        p_addChild(m_okButton);
        return this;
    }

    public final c_TextPopup m_TextPopup_new2() {
        super.m_Popup_new2();
        return this;
    }

    public final void p_setMsg(String t_header, String t_text) {
        m_helpLabel.p_setText(t_text);
        m_headerLabel.p_setText(t_header);
    }
}
