/*
 * Reads a mediation bidding-result map from the ad slot's extra object and reports it once to an
 * IBidding ad. On a win it sends the win price and the highest loss price. Otherwise it stores the
 * ad in that same map under ylh_bidding. If the map is missing or cannot be read, reportBidding
 * does nothing.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingResult;
    /**
     * Set on the first report, whether it was a win or not, so later calls return at once.
     */
    private boolean biddingReported;

    public YlhBiddingHelper(AdSlot adSlot) {
        Map<String, Object> biddingResult;
        try {
            // Any null step in this chain, or a value that is not a Map, lands in the catch and
            // leaves biddingResult null.
            biddingResult = (Map<String, Object>) adSlot.getMediationAdSlot().getExtraObject().get("biddingResult");
        } catch (Throwable e) {
            biddingResult = null;
        }
        this.biddingResult = biddingResult;
    }

    public void reportBidding(IBidding iBidding, boolean b) {
        if (iBidding != null && biddingResult != null) {
            if (biddingReported) {
                return;
            }
            biddingReported = true;
            Map<String, Object> biddingMap = new HashMap<>();
            if (b) {
                Object winBidding = biddingResult.get("winBidding");
                int winPrice = 0;
                try {
                    if (winBidding != null) {
                        // Prices are parsed as doubles and truncated toward zero, so "12.9"
                        // becomes 12. Text that cannot be parsed leaves the price at 0.
                        winPrice = (int) Double.parseDouble(winBidding.toString());
                    }
                } catch (Throwable ignore) {
                }
                Object lossBiddingRaw = biddingResult.get("lossBidding");
                int lossPrice = 0;
                try {
                    if (lossBiddingRaw != null) {
                        lossPrice = (int) Double.parseDouble(lossBiddingRaw.toString());
                    }
                } catch (Throwable ignore) {
                }
                biddingMap.put("expectCostPrice", winPrice);
                biddingMap.put("highestLossPrice", lossPrice);
                iBidding.sendWinNotification(biddingMap);
            } else {
                // Writes into the map taken from the ad slot, so whoever holds that map can read
                // the ad back.
                biddingResult.put("ylh_bidding", iBidding);
            }
        }
    }
}
