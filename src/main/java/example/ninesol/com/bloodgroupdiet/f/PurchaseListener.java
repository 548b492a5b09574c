/*
 * Callback interface that receives a boolean telling whether a purchase completed.
 */
package example.ninesol.com.bloodgroupdiet.f;

public interface PurchaseListener {
    void onPurchaseChanged(boolean purchaseCompleted);
}
