/*
 * Holds one JDO PersistenceManagerFactory for the "transactions-optional" configuration, created
 * on first access in a nested holder class whose static initialization the JVM runs once and
 * thread-safely.
 */
package com.gallaren.ws.dao.base;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

/**
 * Singleton PersistenceManagerFactory.
 */
public final class Pmf
{
    private Pmf()
    {
    }

    // Lazily creates the factory for the "transactions-optional" configuration.
    private static class PersistenceManagerFactoryHolder
    {
        private static final PersistenceManagerFactory INSTANCE =
                JDOHelper.getPersistenceManagerFactory("transactions-optional");
    }

    public static PersistenceManagerFactory get()
    {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }

    /**
     * Returns the same object as get(), so either accessor may be used.
     */
    public static PersistenceManagerFactory getDefaultPMF()
    {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
