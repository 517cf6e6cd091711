/*
 * A shared do-nothing click handler; INSTANCE can be set wherever a tap must be ignored.
 */
package app.adapters;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener
{
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view)
    {
    }
}
