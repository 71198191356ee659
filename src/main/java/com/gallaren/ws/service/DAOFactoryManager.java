package com.gallaren.ws.service;

import com.gallaren.ws.dao.DAOFactory;
import com.gallaren.ws.dao.DefaultDAOFactory;

/**
 * Holds the one DAOFactory that the services use.
 */
public final class DAOFactoryManager
{
    private static final DAOFactory daoFactory = new DefaultDAOFactory();

    private DAOFactoryManager()
    {
    }

    public static DAOFactory getDAOFactory()
    {
        return daoFactory;
    }
}
