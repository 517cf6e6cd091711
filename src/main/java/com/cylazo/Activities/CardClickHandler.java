package com.cylazo.Activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class CardClickHandler extends Lambda implements Function1 {
    public static final CardClickHandler INSTANCE;

    @Override
    public Object invoke(Object value) {
        // Reads value as a Number and returns Unit.INSTANCE; the click position is not used.
        int it = ((Number)value).intValue();
        return Unit.INSTANCE;
    }

    public CardClickHandler() {
        super(1);
    }

    static {
        INSTANCE = new CardClickHandler();
    }
}
