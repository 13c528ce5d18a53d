/*
 * Declares an interface whose methods mostly take a String id and read or write u_2 entries and
 * related values: WorkInfo.State, f_2 data, id lists, int counts and a boolean.
 */
package androidx.work.impl.model;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import java.util.List;

/**
 * Turns off Lint's UnknownNullness check for the whole interface, since no parameter or return
 * here carries a nullability annotation.
 */
@SuppressLint("UnknownNullness")
public interface v_2 {
    int A(String id);

    int B();

    void C(String id, int value);

    void a(u_2 entry);

    void b();

    void c(String id);

    List<u_2> d(long value);

    void delete(String id);

    void e(String id, int value);

    void f(u_2 entry);

    List<u_2> g();

    List<String> h(String id);

    WorkInfo.State i(String id);

    u_2 j(String id);

    int k(String id);

    List<String> l(String id);

    List<androidx.work.f_2> m(String id);

    List<u_2> n(int value);

    int o();

    int p(String id, long value);

    List<u_2.b_2> q(String id);

    List<u_2> r(int value);

    int s(WorkInfo.State state, String id);

    void t(String id, androidx.work.f_2 data);

    void u(String id, long value);

    List<u_2> v();

    boolean w();

    List<u_2> x();

    int y(String id);

    /**
     * z is the only method with an observable result; every other method returns a plain value or
     * nothing.
     */
    LiveData<List<u_2.c_2>> z(List<String> ids);
}
