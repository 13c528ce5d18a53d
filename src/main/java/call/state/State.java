/*
 * Marker type that ties the connection states to the generic state machine interface without
 * adding members.
 */
package call.state;

public interface State extends app.statemachine.State {
}
