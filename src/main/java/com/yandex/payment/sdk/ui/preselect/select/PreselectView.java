/*
 * Describes the screen for picking or unbinding a payment method, which is driven from outside by
 * handing it State objects through setState. The caller reads the shown method list and the chosen
 * method id back from the view, and replaces the list with updateAvailableMethods. Each State
 * subclass carries only the data one screen mode needs, such as a text resource id while loading,
 * or an error plus a default text resource when something fails.
 */
package com.yandex.payment.sdk.ui.preselect.select;

import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.model.data.PaymentOption;
import com.yandex.payment.sdk.ui.common.SelectMethodProps;

import shared.crossplatform.payment.core.model.PaymentMethods;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PreselectView {
    public abstract PaymentMethods getAvailableMethods();

    public abstract String getSelectedMethodId();

    public abstract void setState(State state);

    public abstract void updateAvailableMethods(PaymentMethods paymentMethods);


    public abstract class State {
        /**
         * Outside code cannot call this private constructor. The nested subclasses reach it
         * through the marker constructor below by passing null, and null is the only argument they
         * ever pass.
         */
        private State() {
        }

        public State(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        
        /**
         * Carries a single flag telling the view whether the back button is enabled in this mode.
         */
        public static final class Bind extends State {
            private final boolean isBackButtonEnabled;

            public Bind(boolean isBackButtonEnabled) {
                super(null);
                this.isBackButtonEnabled = isBackButtonEnabled;
            }

            public final boolean isBackButtonEnabled() {
                return this.isBackButtonEnabled;
            }
        }

        
        /**
         * Failure mode that keeps the error itself and a default string resource id next to it.
         * The error is required, so passing null throws at construction.
         */
        public static final class Error extends State {
            private final int defaultTextResId;
            private final PaymentKitError error;

            public Error(PaymentKitError paymentKitError, int defaultTextResId) {
                super(null);
                Intrinsics.checkNotNullParameter(paymentKitError, "error");
                this.error = paymentKitError;
                this.defaultTextResId = defaultTextResId;
            }

            public final int getDefaultTextResId() {
                return this.defaultTextResId;
            }

            public final PaymentKitError getError() {
                return this.error;
            }
        }

        
        /**
         * Busy mode that shows the text behind a string resource id. Any int is accepted, so the
         * caller must pass a real resource.
         */
        public static final class Loading extends State {
            private final int textResId;

            public Loading(int textResId) {
                super(null);
                this.textResId = textResId;
            }

            public final int getTextResId() {
                return this.textResId;
            }
        }

        
        /**
         * List mode that holds the props to render plus whether an unbind control is shown. The
         * constructor check rejects null props.
         */
        public static final class SelectMethods extends State {
            private final SelectMethodProps methods;
            private final boolean isUnbindVisible;

            public SelectMethods(SelectMethodProps selectMethodProps, boolean isUnbindVisible) {
                super(null);
                Intrinsics.checkNotNullParameter(selectMethodProps, "methods");
                this.methods = selectMethodProps;
                this.isUnbindVisible = isUnbindVisible;
            }

            public final SelectMethodProps getMethods() {
                return this.methods;
            }

            public final boolean isUnbindVisible() {
                return this.isUnbindVisible;
            }
        }

        
        /**
         * Mode after a choice, holding the chosen option, which must not be null.
         */
        public static final class SuccessSelect extends State {
            private final PaymentOption option;

            public SuccessSelect(PaymentOption paymentOption) {
                super(null);
                Intrinsics.checkNotNullParameter(paymentOption, "option");
                this.option = paymentOption;
            }

            public final PaymentOption getOption() {
                return this.option;
            }
        }

        
        /**
         * Has no data, so one shared INSTANCE is used. The private constructor stops other copies
         * from being made, so callers can compare states by identity.
         */
        public static final class SuccessUnbind extends State {
            public static final SuccessUnbind INSTANCE = new SuccessUnbind();

            private SuccessUnbind() {
                super(null);
            }
        }

        
        /**
         * Mode for removing methods, holding the props of the methods to list.
         */
        public static final class UnbindMethods extends State {
            private final SelectMethodProps methods;

            public UnbindMethods(SelectMethodProps selectMethodProps) {
                super(null);
                Intrinsics.checkNotNullParameter(selectMethodProps, "methods");
                this.methods = selectMethodProps;
            }

            public final SelectMethodProps getMethods() {
                return this.methods;
            }
        }
    }
}
