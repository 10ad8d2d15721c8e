/*
 * Stand-in for the SMS verification SDK's EventHandler (a sign-in service, not served here).
 */
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
