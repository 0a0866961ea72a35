/*
 * Shows a dialog with the SDK's running totals of received and lost packets and the loss rate, all
 * read from UDPVideoStatistics. The reset button clears those totals and closes the dialog; cancel
 * only closes it. show builds the dialog on first use. Its onCreate loads the layout and binds the
 * views, and a later call on a hidden dialog shows it again with fresh numbers.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.welravia.wisdom.ivr.R;

import com.example.udpvideosdk.core.UDPVideoStatistics;

import java.text.DecimalFormat;

public class StatisticsDialog {

    private Dialog dialog;
    
    private TextView allReceivedView;
    private TextView allLostView;
    private TextView lostRateView;

    private TextView resetView;
    private TextView cancelView;

    /**
     * Two decimals with no forced integer digit: 0.5 becomes ".50", 1.234 becomes "1.23", and 0
     * becomes ".00".
     */
    DecimalFormat rateFormat = new DecimalFormat(".00");

    /**
     * Needs the views bound in bindViews, which is why it runs only after the dialog's onCreate or
     * on an already built dialog.
     */
    public void refreshStats(){
        allReceivedView.setText("All Received: " + UDPVideoStatistics.allReceivePackets());
        allLostView.setText("All Lost: " + UDPVideoStatistics.allLostPackets());
        lostRateView.setText("Lost Rate: " + rateFormat.format(UDPVideoStatistics.packetLossRate()));
    }

    public void show(Context context) {

        // Reuses a hidden dialog, refreshing after show because the totals may have changed while
        // it was closed.
        if(dialog != null && !dialog.isShowing()){

            dialog.show();

            refreshStats();
        }else{

            dialog = new Dialog(context,R.style.Theme_CustomDialog){
            	
                private void bindViews(){

                    // Reads the outer dialog field, which is already set because onCreate runs
                    // during dialog.show, after the assignment.
                    allReceivedView=(TextView)dialog.findViewById(R.id.allRe);
                    allLostView=(TextView)dialog.findViewById(R.id.allLost);
                    lostRateView=(TextView)dialog.findViewById(R.id.lostRate);
                    resetView=(TextView)dialog.findViewById(R.id.reset);
                    cancelView=(TextView)dialog.findViewById(R.id.cancle);
                    refreshStats();
                    resetView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The statistics are static in the SDK, so the reset clears the totals
                            // for all readers, not only this dialog.
                            UDPVideoStatistics.resetPacketStatistics();
                            dismiss();
                        }
                    });

                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                        }
                    });
                }

                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The layout must be set before bindViews, or findViewById would return null.
                    setContentView(R.layout.statistics_dialog_view);
                    bindViews();
                }
            };
            dialog.show();
        }
    }
}
