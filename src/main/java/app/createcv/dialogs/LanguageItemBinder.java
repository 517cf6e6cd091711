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

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LanguageItemViewHolder viewHolder = (LanguageItemViewHolder) obj;
        ((Number) obj2).intValue();
        Language language = (Language) obj3;
        Intrinsics.checkNotNullParameter(viewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(language, "item");
        viewHolder.title.setText(language.languageName);
        return Unit.INSTANCE;
    }
}
