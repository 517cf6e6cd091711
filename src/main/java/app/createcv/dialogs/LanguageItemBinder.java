/*
 * Binds one language row by writing the item's languageName into the holder's title view. A single
 * shared INSTANCE serves every row because the binder keeps no state of its own.
 */
package app.createcv.dialogs;

import app.items.LanguageItemViewHolder;
import app.resume.model.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageItemBinder extends Lambda implements Function3 {
    public static final LanguageItemBinder INSTANCE = new LanguageItemBinder();

    public LanguageItemBinder() {
        super(3);
    }

    /**
     * The holder and item arrive as Object and are cast, so any other type throws
     * ClassCastException. A null holder or item throws from the Kotlin null checks before any text
     * is set.
     */
    @Override
    public Object invoke(Object holder, Object position, Object item) {
        LanguageItemViewHolder viewHolder = (LanguageItemViewHolder) holder;
        ((Number) position).intValue();
        Language language = (Language) item;
        Intrinsics.checkNotNullParameter(viewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(language, "item");
        viewHolder.title.setText(language.languageName);
        return Unit.INSTANCE;
    }
}
