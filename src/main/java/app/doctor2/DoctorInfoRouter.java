/*
 * Lets the presenter close the doctor screen when back is pressed.
 */
package app.doctor2;

public interface DoctorInfoRouter {

    void closeScreen();
}
