package com.gallaren.ws.dao;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.data.UserSettingDataObject;

import java.util.List;

/**
 * Declares the storage contract for user setting records as an interface, typed to
 * UserSettingDataObject throughout. Reads are split into get, getAll and find families, each with
 * overloads that add parameters at the end, plus Keys variants that return only string keys.
 * Writes are create, update, single delete by key or object, and bulk delete by filter. Every
 * method can raise BaseException, the one checked failure type this contract exposes.
 */
public interface UserSettingDAO
{
    UserSettingDataObject getUserSetting(String guid) throws BaseException;
    /**
     * Batch counterpart of getUserSetting; the order and length of the result compared with the
     * input list are not fixed here.
     */
    List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException;
    List<UserSettingDataObject> getAllUserSettings() throws BaseException;
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Offset is a Long but count is an Integer, so a page position may exceed the int range while
     * a page size may not.
     */
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Takes the same parameters as the eight-argument findUserSettingKeys plus a StringCursor.
     */
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException;
    /**
     * The filter, params and values trio has the same types as in findUserSettings and getCount,
     * so a query can be reused for deletion.
     */
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;
}
