package app.pdf;

import com.cylazo.Activities.SecondTemplet;

/**
 * Contract for code that is handed a SecondTemplet instance to act on.
 */
public interface SecondTempletCallback {
    void receiveSecondTemplet(SecondTemplet secondTemplet);
}
