/*
 * A delay action that a node steps each frame: p_doStep adds the frame's milliseconds, and
 * p_isDone fires once the total reaches the delay. When it fires, it notifies the receiver and
 * queues any chained m_nextAction on m_nextNode. It then finishes, or in repeated mode restarts
 * its count.
 */
package com.valnomex.square;

class c_TimerAction extends c_Action {

    // ------------------------ Fields ------------------------

    int m__delay = 0;
    c_IActionCallback m_callbackReceiver = null;
    int m_timerId = 0;
    boolean m_repeated = false;
    int m_elapsedTime = 0;
    c_Action m_nextAction = null;
    c_Node2d m_nextNode = null;

    // ------------------------ Constructors ------------------------

    c_TimerAction() {
    }

    // ------------------------ Methods ------------------------

    public final c_TimerAction m_TimerAction_new(int t_delayMs, int t_timerId, c_IActionCallback t_receiver, boolean t_repeated) {
        super.m_Action_new();
        m__delay = t_delayMs;
        m_callbackReceiver = t_receiver;
        m_timerId = t_timerId;
        m_repeated = t_repeated;
        return this;
    }

    public final c_TimerAction m_TimerAction_new2() {
        super.m_Action_new();
        return this;
    }

    public final void p_reset() {
        m_elapsedTime = 0;
    }

    @Override
    public final boolean p_isDone(c_Node2d t_node, int t_dt) {
        // Any overshoot is dropped when the timer repeats. With a delay of 100, elapsed time
        // reaching 120 fires, and p_reset restarts the count at 0, so the extra 20 ms are lost.
        if (m_elapsedTime >= m__delay) {
            if (m_callbackReceiver != null) m_callbackReceiver.p_onActionComplete(this, t_node);
            // m_nextNode must be set whenever m_nextAction is; in repeated mode the next action is
            // queued again on every firing.
            if (m_nextAction != null) m_nextNode.p_addAction(m_nextAction);
            if (!m_repeated) return true;
            p_reset();
        }
        return false;
    }

    @Override
    public final void p_doStep(c_Node2d t_node, int t_dt) {
        m_elapsedTime += t_dt;
    }

    public final int p_getId() {
        return m_timerId;
    }
}
