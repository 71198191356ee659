package com.gallaren.ws.dao;

/**
 * The JDO (App Engine datastore) backend.
 */
public class DefaultDAOFactory extends DAOFactory
{
    @Override
    public ImageTransformDAO getImageTransformDAO()
    {
        return new DefaultImageTransformDAO();
    }
}
