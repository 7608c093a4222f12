/*
 * Builds ExecutorDispatcher objects for a dependency container, using one shared factory per
 * executor qualifier. Each create call looks up the Executor registered under the chosen qualifier
 * and checks that the lookup did not return null. It then wraps that Executor in a new dispatcher.
 * The container must already provide that executor when create runs.
 */
package app.di;

import java.util.concurrent.Executor;

import qualifiers.FirstExecutorQualifier;
import qualifiers.FourthExecutorQualifier;
import qualifiers.SecondExecutorQualifier;
import qualifiers.ThirdExecutorQualifier;

import components.InstanceFactory;
import components.QualifiedType;

import concurrent.ExecutorDispatcher;

import container.DependencyContainer;

import checks.NullChecks;

public final class ExecutorComponentFactory implements InstanceFactory {
    /**
     * The four shared instances use kinds 0 to 3, which map to the first through fourth qualifier.
     */
    public static final ExecutorComponentFactory INSTANCE = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory INSTANCE$1 = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory INSTANCE$2 = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory INSTANCE$3 = new ExecutorComponentFactory(3);
    // selects which qualified executor gets wrapped
    public final int kind;

    /**
     * Kinds other than 0, 1 and 2 all select the fourth qualifier.
     */
    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // Each call makes a new ExecutorDispatcher, and the factory keeps no cache of its own.
        switch (this.kind) {
            case 0:
                Object executorObject = container.get(new QualifiedType(FirstExecutorQualifier.class, Executor.class));
                // The lookup result is checked against null before the cast to Executor.
                NullChecks.checkExpressionNotNull(executorObject, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) executorObject;
                return new ExecutorDispatcher(executor);
            case 1:
                Object executorObject2 = container.get(new QualifiedType(SecondExecutorQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(executorObject2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor2 = (Executor) executorObject2;
                return new ExecutorDispatcher(executor2);
            case 2:
                Object executorObject3 = container.get(new QualifiedType(ThirdExecutorQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(executorObject3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor3 = (Executor) executorObject3;
                return new ExecutorDispatcher(executor3);
            default:
                Object executorObject4 = container.get(new QualifiedType(FourthExecutorQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(executorObject4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor4 = (Executor) executorObject4;
                return new ExecutorDispatcher(executor4);
        }
    }
}
