package com.gallaren.ws.dao.base;

import javax.jdo.PersistenceManager;

/**
 * Abstract super DAO class for all other DAO implementation classes.
 */
public abstract class DefaultDAOBase
{
    public final int MAX_FETCH_COUNT = 1000;

    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        pm.setCopyOnAttach(false);
        // Commit detaches every loaded instance, so results stay usable after this manager closes.
        pm.setDetachAllOnCommit(true);
        pm.getFetchPlan().setMaxFetchDepth(3);
        return pm;
    }
}
