/*
 * Assembles DefaultPushRuleService from nine providers: five push-rule task types, a
 * PushRuleFinder, a TaskExecutor, a ConditionResolver and a Monarchy. get() resolves every
 * provider once per call and passes the results to newInstance, which calls the service
 * constructor with them in the same order. create() and the constructor only store the providers,
 * so no dependency is resolved until get() runs.
 */
package org.matrix.android.sdk.internal.session.pushrules;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.api.session.pushrules.ConditionResolver;
import org.matrix.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.GetPushRulesTask;
import org.matrix.android.sdk.internal.session.pushers.RemovePushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.UpdatePushRuleActionsTask;
import org.matrix.android.sdk.internal.session.pushers.UpdatePushRuleEnableStatusTask;
import org.matrix.android.sdk.internal.task.TaskExecutor;

public final class DefaultPushRuleService_Factory implements Factory<DefaultPushRuleService> {
  private final Provider<GetPushRulesTask> getPushRulesTaskProvider;

  private final Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider;

  private final Provider<AddPushRuleTask> addPushRuleTaskProvider;

  private final Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider;

  private final Provider<RemovePushRuleTask> removePushRuleTaskProvider;

  /**
   * The service receives both a PushRuleFinder and a ConditionResolver, and PushRuleFinder_Factory
   * also builds its finder from a ConditionResolver. The service may therefore end up with the
   * same resolver twice, depending on how it is bound.
   */
  private final Provider<PushRuleFinder> pushRuleFinderProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<ConditionResolver> conditionResolverProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultPushRuleService_Factory(Provider<GetPushRulesTask> getPushRulesTaskProvider,
      Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider,
      Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<PushRuleFinder> pushRuleFinderProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ConditionResolver> conditionResolverProvider, Provider<Monarchy> monarchyProvider) {
    this.getPushRulesTaskProvider = getPushRulesTaskProvider;
    this.updatePushRuleEnableStatusTaskProvider = updatePushRuleEnableStatusTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
    this.updatePushRuleActionsTaskProvider = updatePushRuleActionsTaskProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.pushRuleFinderProvider = pushRuleFinderProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.conditionResolverProvider = conditionResolverProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultPushRuleService get() {
    // The nine get() calls run left to right in argument order. If a provider throws, the later
    // providers are never consulted and no service is built.
    return newInstance(getPushRulesTaskProvider.get(), updatePushRuleEnableStatusTaskProvider.get(), addPushRuleTaskProvider.get(), updatePushRuleActionsTaskProvider.get(), removePushRuleTaskProvider.get(), pushRuleFinderProvider.get(), taskExecutorProvider.get(), conditionResolverProvider.get(), monarchyProvider.get());
  }

  /**
   * Returns a new factory on each call, and the factory keeps no instance cache: every get() on
   * the result constructs another service.
   */
  public static DefaultPushRuleService_Factory create(Provider<GetPushRulesTask> getPushRulesTaskProvider,
      Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider,
      Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<PushRuleFinder> pushRuleFinderProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ConditionResolver> conditionResolverProvider, Provider<Monarchy> monarchyProvider) {
    return new DefaultPushRuleService_Factory(getPushRulesTaskProvider, updatePushRuleEnableStatusTaskProvider, addPushRuleTaskProvider, updatePushRuleActionsTaskProvider, removePushRuleTaskProvider, pushRuleFinderProvider, taskExecutorProvider, conditionResolverProvider, monarchyProvider);
  }

  /**
   * The parameter order here must match the DefaultPushRuleService constructor exactly, since the
   * arguments are forwarded by position.
   */
  public static DefaultPushRuleService newInstance(GetPushRulesTask getPushRulesTask,
      UpdatePushRuleEnableStatusTask updatePushRuleEnableStatusTask,
      AddPushRuleTask addPushRuleTask, UpdatePushRuleActionsTask updatePushRuleActionsTask,
      RemovePushRuleTask removePushRuleTask, PushRuleFinder pushRuleFinder,
      TaskExecutor taskExecutor, ConditionResolver conditionResolver, Monarchy monarchy) {
    // This method is static, so callers that already hold resolved dependencies can build the
    // service without wrapping them in providers.
    return new DefaultPushRuleService(getPushRulesTask, updatePushRuleEnableStatusTask, addPushRuleTask, updatePushRuleActionsTask, removePushRuleTask, pushRuleFinder, taskExecutor, conditionResolver, monarchy);
  }
}
