/*
 * Stateless DialogInterface listener shared as one INSTANCE. Its onClick is empty, so pressing the
 * button only lets the dialog's own default handling happen.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class HobbyCancelClickListener
  implements DialogInterface.OnClickListener
{
  public static final HobbyCancelClickListener INSTANCE = new HobbyCancelClickListener();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {}
}
