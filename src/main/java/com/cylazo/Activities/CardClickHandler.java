package com.cylazo.Activities;

import q.j_2;
import q.n.a.l_2;
import q.n.b.k_2;

public final class CardClickHandler extends k_2 implements l_2 {
    public static final CardClickHandler CARD_CLICK_HANDLER;

    @Override
    public Object g(Object value) {
        // Reads value as a Number and returns j_2.a; the click position is not used.
        int it = ((Number)value).intValue();
        return j_2.a;
    }

    public CardClickHandler() {
        super(1);
    }

    static {
        CardClickHandler handler = new CardClickHandler();
        CARD_CLICK_HANDLER = handler;
    }
}
