/*
 * Immutable, serializable scheduling parameters for a background job; the constructor is private,
 * so instances come from the nested builders. Each concrete builder sets the periodical flag in
 * its build override and then calls JobParamsBuilder.build, which checks the four common fields
 * before the private constructor copies them. The three periodic fields are copied only from a
 * PeriodicalJobParamsBuilder; for params from any other builder they stay null.
 */
package ru.yandex.med.job.core;

import androidx.annotation.NonNull;

import checks.Preconditions;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import ru.yandex.med.job.core.params.JobLifetime;

public final class BackgroundJobParams implements Serializable {

    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1;
    @NonNull
    private final String jobId;
    @NonNull
    private final JobLifetime jobLifetime;
    @NonNull
    private final Boolean periodical;
    @NonNull
    private final Boolean requireNetwork;
    @NonNull
    private final Boolean replaceCurrentWithSameId;
    /**
     * These three fields are set only when the builder is a PeriodicalJobParamsBuilder; otherwise
     * they stay null.
     */
    private Long periodicalExecutionInterval;
    private TimeUnit periodicalExecutionTimeUnit;
    private Boolean shouldStartImmediately;

    private BackgroundJobParams(@NonNull final JobParamsBuilder builder) {
        this.jobId = builder.jobId;
        this.requireNetwork = builder.requireNetwork;
        this.jobLifetime = builder.jobLifetime;
        this.replaceCurrentWithSameId = builder.replaceCurrentWithSameId;
        this.periodical = builder.periodical;
        // The runtime type of the builder decides whether the periodic fields are copied; a
        // NonPeriodicalJobParamsBuilder leaves all three null.
        if (builder instanceof PeriodicalJobParamsBuilder) {
            final PeriodicalJobParamsBuilder pb = (PeriodicalJobParamsBuilder) builder;
            periodicalExecutionInterval = pb.periodicalInterval;
            periodicalExecutionTimeUnit = pb.periodicalTimeUnit;
            this.shouldStartImmediately = pb.startImmediately;
        }
    }

    @NonNull
    public String getJobId() {
        return jobId;
    }

    @NonNull
    public JobLifetime getJobLifetime() {
        return jobLifetime;
    }

    /**
     * Null unless built by PeriodicalJobParamsBuilder. Read it together with the time unit, for
     * example 15 with MINUTES for a quarter-hour period.
     */
    public Long getPeriodicalExecutionInterval() {
        return periodicalExecutionInterval;
    }

    public TimeUnit getPeriodicalExecutionTimeUnit() {
        return periodicalExecutionTimeUnit;
    }

    @NonNull
    public Boolean getReplaceCurrentWithSameId() {
        return replaceCurrentWithSameId;
    }

    @NonNull
    public Boolean isPeriodical() {
        return periodical;
    }

    @NonNull
    public Boolean requiresNetwork() {
        return requireNetwork;
    }

    /**
     * Only PeriodicalJobParamsBuilder sets this value, so check isPeriodical first; non-periodical
     * params leave it null.
     */
    @NonNull
    public Boolean shouldStartImmediately() {
        return shouldStartImmediately;
    }


    /**
     * Builder for one-shot jobs. It only forces periodical to FALSE, so the four common setters
     * must still be called for the common checks in build.
     */
    public static final class NonPeriodicalJobParamsBuilder extends JobParamsBuilder {

        @Override
        @NonNull
        public BackgroundJobParams build() {
            this.periodical = Boolean.FALSE;
            return super.build();
        }
    }

    /**
     * Builder for repeating jobs; build requires the interval, the time unit and the
     * start-immediately flag on top of the common fields.
     */
    public static final class PeriodicalJobParamsBuilder extends JobParamsBuilder {

        private Long periodicalInterval;
        private TimeUnit periodicalTimeUnit;
        private Boolean startImmediately;

        public PeriodicalJobParamsBuilder() {
            super();
        }

        @Override
        @NonNull
        public BackgroundJobParams build() {
            this.periodical = Boolean.TRUE;

            // These checks run before the common ones in super.build, so a missing periodic field
            // is caught first.
            Preconditions.checkNotNull(this.periodicalInterval);
            Preconditions.checkNotNull(this.periodicalTimeUnit);
            Preconditions.checkNotNull(this.startImmediately);

            return super.build();
        }

        /**
         * The common setters return JobParamsBuilder, so call the periodic setters first in a
         * chain. After a call such as setJobId, the chain's static type no longer offers them.
         */
        @NonNull
        public PeriodicalJobParamsBuilder setPeriodicalExecutionInterval(@NonNull Long duration) {
            this.periodicalInterval = duration;
            return this;
        }

        @NonNull
        public PeriodicalJobParamsBuilder setPeriodicalExecutionTimeUnit(
                @NonNull TimeUnit timeUnit) {
            this.periodicalTimeUnit = timeUnit;
            return this;
        }

        /**
         * The primitive argument is autoboxed, so once this setter is called the field is never
         * null.
         */
        @NonNull
        public PeriodicalJobParamsBuilder setShouldStartImmediately(boolean startImmediately) {
            this.startImmediately = startImmediately;
            return this;
        }


    }

    /**
     * Holds the fields shared by both builders. periodical has no access modifier and is not among
     * the checked fields, because each concrete builder assigns it before calling super.build.
     */
    public abstract static class JobParamsBuilder {

        private String jobId;
        private JobLifetime jobLifetime;
        private Boolean replaceCurrentWithSameId;
        private Boolean requireNetwork;
        Boolean periodical;

        /**
         * Calling build through a JobParamsBuilder reference still dispatches to the subclass
         * override, so periodical gets set before these checks run.
         */
        @NonNull
        public BackgroundJobParams build() {
            Preconditions.checkNotNull(jobId);
            Preconditions.checkNotNull(requireNetwork);
            Preconditions.checkNotNull(jobLifetime);
            Preconditions.checkNotNull(replaceCurrentWithSameId);

            return new BackgroundJobParams(this);
        }

        @NonNull
        public JobParamsBuilder setJobId(@NonNull String jobId) {
            this.jobId = jobId;
            return this;
        }

        @NonNull
        public JobParamsBuilder setJobLifetime(@NonNull JobLifetime jobLifetime) {
            this.jobLifetime = jobLifetime;
            return this;
        }

        @NonNull
        public JobParamsBuilder setReplaceCurrentWithSameId(
                @NonNull Boolean replaceCurrentWithSameId) {
            this.replaceCurrentWithSameId = replaceCurrentWithSameId;
            return this;
        }

        @NonNull
        public JobParamsBuilder setRequireNetwork(@NonNull Boolean requireNetwork) {
            this.requireNetwork = requireNetwork;
            return this;
        }
    }
}
