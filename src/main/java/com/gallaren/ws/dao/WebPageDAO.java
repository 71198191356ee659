package com.gallaren.ws.dao;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.data.WebPageDataObject;

import java.util.List;

/**
 * Declares the storage contract for web page records, matching the other DAO interfaces method for
 * method but typed to WebPageDataObject. Callers can read one page or a batch by string keys, list
 * all pages, or query with a filter string plus string parameter values. Each list query has an
 * overload that also takes a StringCursor, and a Keys form that returns List<String>. All methods
 * declare BaseException.
 */
public interface WebPageDAO
{
    WebPageDataObject getWebPage(String guid) throws BaseException;
    /**
     * Reuses the List<String> key type returned by getAllWebPageKeys and findWebPageKeys.
     */
    List<WebPageDataObject> getWebPages(List<String> guids) throws BaseException;
    List<WebPageDataObject> getAllWebPages() throws BaseException;
    List<WebPageDataObject> getAllWebPages(String ordering, Long offset, Integer count) throws BaseException;
    List<WebPageDataObject> getAllWebPages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllWebPageKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllWebPageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<WebPageDataObject> findWebPages(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds only offset and count to the four-argument form; grouping and unique appear in the next
     * overload.
     */
    List<WebPageDataObject> findWebPages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<WebPageDataObject> findWebPages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<WebPageDataObject> findWebPages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findWebPageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findWebPageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The aggregate argument is a free string, so which aggregate forms are accepted is not fixed
     * by this signature.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createWebPage(WebPageDataObject webPage) throws BaseException;
    Boolean updateWebPage(WebPageDataObject webPage) throws BaseException;
    Boolean deleteWebPage(String guid) throws BaseException;
    Boolean deleteWebPage(WebPageDataObject webPage) throws BaseException;
    /**
     * Returns a Long, unlike the single-record deletes, which return a Boolean.
     */
    Long deleteWebPages(String filter, String params, List<String> values) throws BaseException;
}
