/*
 * Binds a hobby row by putting the Hobby's name into the holder's text view. The text shown
 * depends only on the item.
 */
package app.createcv.dialogs;

import app.resume.model.Hobby;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HobbyBinder extends Lambda implements Function3 {
    public static final HobbyBinder INSTANCE = new HobbyBinder();

    public HobbyBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object holder, Object position, Object item) {
        HobbyViewHolder hobbyViewHolder = (HobbyViewHolder) holder;
        ((Number) position).intValue();
        Hobby hobby = (Hobby) item;
        // A null holder or item fails these checks with an exception before the text view is
        // touched.
        Intrinsics.checkNotNullParameter(hobbyViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(hobby, "item");
        hobbyViewHolder.hobbyText.setText(hobby.hobbyName);
        return Unit.INSTANCE;
    }
}
