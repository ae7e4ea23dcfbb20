/* Stand-in for the Mob SMSSDK (cn.smssdk, not served): a listener for SMSSDK's events, registered with
   SMSSDK.registerEventHandler. */
package cn.smssdk;

public class EventHandler {

    /**
     * event: SMSSDK.EVENT_GET_VERIFICATION_CODE or SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE;
     * result: SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR;
     * data: a HashMap&lt;String, Object&gt; with "country" and "phone" of the request.
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
