/*
 * Runnable that dismisses the Popup it holds when run. Every type value, listed in the switch or
 * not, leads to the same dismiss call, so type has no effect on behaviour.
 */
package ui.view;

import carbon.widget.Popup;

public final class DismissRunnable implements Runnable {
    
    /**
     * Must be non-null, because run dereferences it without a check.
     */
    public final Popup dialog;
    
    public final int type;
    
    public DismissRunnable(Popup dialog, int type){
        this.type = type;
        this.dialog = dialog;
    }
    
    @Override
    public void run(){
        switch (type){
            default:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
        }
    }
}
