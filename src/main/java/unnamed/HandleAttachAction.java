/*
 * Runs as a one-argument callback on a view and links the adapter held by a HandleImpl to its
 * DataSource. The kind is fixed per instance, so attach and detach each need their own instance
 * for the same owner. Attach notifies the adapter and records the adapter and handle as the
 * DataSource's active pair; detach notifies the adapter and clears that pair.
 */
package unnamed;

import android.view.View;

import com.afollestad.recyclical.HandleImpl;
import com.afollestad.recyclical.TrackedCallback;
import com.afollestad.recyclical.datasource.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleAttachAction extends Lambda implements Function1 {

    public final int kind;
    public final Object owner;

    public HandleAttachAction(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 makes the handle the registry's active one, kind 1 clears it again.
    @Override public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) receiver, "$receiver");
            ((HandleImpl) owner).adapter.onDetach();
            // Detach clears both fields together, so the DataSource is not left holding a callback
            // without its handle.
            DataSource registry = ((HandleImpl) owner).dataSource;
            registry.activeCallback = null;
            registry.activeHandle = null;
            return unit;
        }
        Intrinsics.checkNotNullParameter((View) receiver, "$receiver");
        ((HandleImpl) owner).adapter.onAttach((HandleImpl) owner);
        DataSource registry = ((HandleImpl) owner).dataSource;
        HandleImpl handle = (HandleImpl) owner;
        Intrinsics.checkNotNullParameter(handle, "handle");
        // The adapter is registered only if it implements TrackedCallback. Otherwise this throws
        // IllegalStateException after onAttach has already run, so the adapter was told of the
        // attach but never became active.
        if (handle.adapter instanceof TrackedCallback) {
            registry.activeCallback = (TrackedCallback) handle.adapter;
            registry.activeHandle = handle;
            return unit;
        }
        String message = handle.adapter + " is not a " + TrackedCallback.class.getName();
        throw new IllegalStateException(message.toString());
    }
}
