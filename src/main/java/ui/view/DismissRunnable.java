package ui.view;

import g4.y0_2;

public final class DismissRunnable implements Runnable {
    
    public final y0_2 dialog;
    
    public final int type;
    
    public DismissRunnable(y0_2 dialog, int type){
        this.type = type;
        this.dialog = dialog;
    }
    
    @Override
    public void run(){
        // Every type, including unlisted ones, dismisses the same dialog the same way; the type
        // value has no effect on the result.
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
