package com.gallaren.ws.dao;

/**
 * Hands out the DAO implementations of one storage backend.
 */
public abstract class DAOFactory
{
    public abstract ImageTransformDAO getImageTransformDAO();
}
