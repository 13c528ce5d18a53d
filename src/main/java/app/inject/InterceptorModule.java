/*
 * Interface constants: one MedicineScreen instance and an immutable one-element list that holds
 * that same instance.
 */
package app.inject;

import java.util.Collections;
import java.util.List;

import medicine.ComponentScreen;
import medicine.MedicineScreen;

public interface InterceptorModule {

    MedicineScreen interceptor = new MedicineScreen();

    List<ComponentScreen> interceptors =
            Collections.<ComponentScreen>singletonList(interceptor);
}
