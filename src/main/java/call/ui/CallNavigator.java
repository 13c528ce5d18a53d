/*
 * Navigation actions the call presenter uses: open the main screen, pause the call, close.
 */
package call.ui;

public interface CallNavigator {

    void openMainScreen();
    void pauseCall();
    void close();
}
