/*
 * Declares the storage contract for user password records, with the same method shapes used for
 * users but typed to UserPasswordDataObject. Each read path exists as a full-object form and a key
 * form, where the key form returns List<String>. The lookup and find overloads grow by trailing
 * parameters only: first ordering, offset and count, then grouping and unique, then a
 * StringCursor. No behavior is defined here; nulls, empty lists and missing records are handled by
 * whatever class implements it.
 */
package com.gallaren.ws.dao;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.data.UserPasswordDataObject;

import java.util.List;

public interface UserPasswordDAO
{
    UserPasswordDataObject getUserPassword(String guid) throws BaseException;
    /**
     * The guids list has the same type as the results of the Keys methods, so a key query can feed
     * this batch lookup.
     */
    List<UserPasswordDataObject> getUserPasswords(List<String> guids) throws BaseException;
    List<UserPasswordDataObject> getAllUserPasswords() throws BaseException;
    List<UserPasswordDataObject> getAllUserPasswords(String ordering, Long offset, Integer count) throws BaseException;
    List<UserPasswordDataObject> getAllUserPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Boolean unique is a wrapper type, so callers may pass null; what null means is up to the
     * implementation.
     */
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Shares its signature with getCount on the other DAOs, so only the receiver's type tells
     * which records are counted.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    Boolean updateUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    Boolean deleteUserPassword(String guid) throws BaseException;
    /**
     * Overloads the guid form with the whole data object; with a null argument the call is
     * ambiguous unless the argument is cast.
     */
    Boolean deleteUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    Long deleteUserPasswords(String filter, String params, List<String> values) throws BaseException;
}
