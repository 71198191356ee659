/*
 * Declares the storage contract for user records as an interface with no implementation, so how
 * each method behaves is left to the classes that implement it. Bulk reads come in overload
 * families that append ordering, offset, count and a StringCursor. The key-only variants return
 * List<String> instead of data objects. Every method declares the checked BaseException, so
 * callers must catch or rethrow it.
 */
package com.gallaren.ws.dao;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.data.UserDataObject;

import java.util.List;

public interface UserDAO
{
    /**
     * Takes one string key; what is returned for a key with no record is decided by the
     * implementation.
     */
    UserDataObject getUser(String guid) throws BaseException;
    List<UserDataObject> getUsers(List<String> guids) throws BaseException;
    List<UserDataObject> getAllUsers() throws BaseException;
    List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor to the three-argument form; the overloads only append trailing
     * parameters, so shorter call sites bind to shorter overloads.
     */
    List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The List<String> result has the same type as the parameter of getUsers, so the two calls
     * compose directly.
     */
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Filter, ordering and params are plain strings and values is a list of strings, so any typing
     * of query arguments happens inside the implementation.
     */
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Create returns a String, update and single delete return a Boolean, and bulk delete returns
     * a Long count.
     */
    String createUser(UserDataObject user) throws BaseException;
    Boolean updateUser(UserDataObject user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(UserDataObject user) throws BaseException;
    Long deleteUsers(String filter, String params, List<String> values) throws BaseException;
}
