/*
 * Builds and shows AlertDialogs styled with DialogAlertTheme, with a message, a title resource and
 * cancellation allowed. Every path goes through the private String overload of
 * createDialogBuilder. The two-button methods wire a neutral and a positive button. Each button's
 * handler dismisses the dialog first and then calls its optional listener. The Activity overload
 * returns without showing anything if the activity is finishing.
 */
package dk.evnelia.symero.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dk.evnelia.symero.R;

public class DialogUtil {

    /**
     * Only static helpers exist; the class is never instantiated.
     */
    private DialogUtil() {
        // Prevents instantiation
    }

    /**
     * message and title are string resource ids; the message id is resolved to text before the
     * builder is made.
     */
    public static void showDialog(Context context, int message, int title) {
        createDialogBuilder(context, message, title).create().show();
    }

    private static AlertDialog.Builder createDialogBuilder(Context context,
                                                           int message, int title) {
        return createDialogBuilder(context, context.getString(message), title);
    }

    /**
     * Shows a dialog with a single OK button
     */
    public static void showDialogWithOkButton(Activity ctx, String message, final int title, DialogInterface.OnClickListener onOkButtonClickListener) {
        // OK is placed on the neutral button with the caller's listener; the positive button gets
        // null text and a null listener.
        showDialogWithTwoButtons(ctx, message, title, ctx.getString(android.R.string.ok), null, onOkButtonClickListener, null);
    }

    /**
     * Does take callback
     */
    public static void showDialogWithTwoButtons(Activity ctx, String message, int title, String firstButtonText, String secondButtonText, final DialogInterface.OnClickListener onNeutralListener, final DialogInterface.OnClickListener onPositiveListener) {
        // Skips the dialog when the activity is finishing.
        if (ctx instanceof Activity) {
            if (ctx.isFinishing()) return;
        }
        AlertDialog.Builder builder = createDialogBuilder(ctx, message, title);
        // firstButtonText labels the neutral button and secondButtonText the positive one; the
        // listener parameters follow the same mapping.
        builder.setNeutralButton(firstButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses before calling the listener, so the callback runs while the dialog is
                // already closing.
                dialog.dismiss();
                // A null listener means the button only dismisses.
                if (onNeutralListener != null)
                {
                    onNeutralListener.onClick(dialog,which);
                }
            }
        });
        builder.setPositiveButton(secondButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onPositiveListener != null)
                {
                    onPositiveListener.onClick(dialog, which);
                }
            }
        });
        builder.create().show();
    }

    /**
     * Same as the Activity variant, but without the isFinishing check
     * @param message
     * @param title
     * @param onNeutralListener
     * @param onPositiveListener
     */
    public static void showDialogWithTwoButtons(Context ctx, String message, int title, String firstButtonText, String secondButtonText, final DialogInterface.OnClickListener onNeutralListener, final DialogInterface.OnClickListener onPositiveListener) {
        // Java picks this overload at compile time when ctx is typed as Context rather than
        // Activity, so callers holding a finishing activity as a Context get no finishing check.
        AlertDialog.Builder builder = createDialogBuilder(ctx, message, title);
        builder.setNeutralButton(firstButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onNeutralListener != null)
                {
                    onNeutralListener.onClick(dialog,which);
                }
            }
        });
        builder.setPositiveButton(secondButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onPositiveListener != null)
                {
                    onPositiveListener.onClick(dialog, which);
                }
            }
        });
        builder.create().show();
    }

    private static AlertDialog.Builder createDialogBuilder(Context context,
                                                           String message, int title) {
        // setCancelable(true) lets the user cancel the dialog without pressing either button, in
        // which case neither button listener runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlertTheme);
        builder.setCancelable(true);
        // title is passed as a resource id, while the message is already text.
        return builder.setMessage(message).setTitle(title);
    }

}
