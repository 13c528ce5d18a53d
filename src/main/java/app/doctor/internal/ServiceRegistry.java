/*
 * Three public static maps keyed by class, each filled once in a static initializer. The first
 * maps the doctor info presenter to its view-state provider. The second maps the doctor info
 * fragment to a list holding its presenters binder. The third maps two view-state strategy classes
 * to one shared instance each. The getters return the live maps themselves, so any change a caller
 * makes is seen by every other caller.
 */
package app.doctor.internal;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.doctor2.DoctorInfoFragment;
import app.doctor2.DoctorInfoPresenter;
import app.doctor2.DoctorInfoFragment$$PresentersBinder;
import app.doctor2.DoctorInfoPresenter$$ViewStateProvider;

public class ServiceRegistry {
    public static Map<Class<?>, Object> serviceInstances = new HashMap<>();
    static {
        serviceInstances.put(DoctorInfoPresenter.class, new DoctorInfoPresenter$$ViewStateProvider());
    }

    public static Map<Class<?>, Object> getServiceInstances() {
        return serviceInstances;
    }

    public static Map<Class<?>, List<Object>> serviceLists = new HashMap<>();
    static {
        // Arrays.asList returns a fixed-size list, so calling add or remove on this entry throws
        // UnsupportedOperationException.
        serviceLists.put(DoctorInfoFragment.class, Arrays.asList(
                new DoctorInfoFragment$$PresentersBinder()));
    }

    public static Map<Class<?>, List<Object>> getServiceLists() {
        return serviceLists;
    }

    public static Map<Class<?>, Object> providers = new HashMap<>();
    static {
        providers.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        providers.put(SkipStrategy.class, new SkipStrategy());
    }

    public static Map<Class<?>, Object> getProviders() {
        return providers;

    }
}
