/*
 * Single no-argument notification that BillingManager both receives from its helper and forwards.
 */
package example.ninesol.com.bloodgroupdiet.g;

public interface BillingCallback {
        void onBillingUpdate();
}
