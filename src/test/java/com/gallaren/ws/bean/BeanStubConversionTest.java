/*
 * Tests the bean classes against a local datastore environment. Two tests fill an
 * ImageTransformBean and a WebPageBean, convert each to its stub and compare the JSON text
 * exactly. They also decode the bean's key to check its kind and guid, both before and after the
 * guid is reset. The third test builds two equal beans of each listed class, then changes them so
 * that their hash codes still match but equals must tell them apart.
 */
package com.gallaren.ws.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.gallaren.ws.ImageStruct;
import com.gallaren.ws.data.KeyedDataObject;
import com.gallaren.ws.stub.ImageTransformStub;
import com.gallaren.ws.stub.WebPageStub;
import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BeanStubConversionTest
{
    /**
     * setUp before and tearDown after each test give every test a fresh local datastore
     * environment.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    private static void assertKey(String kind, String guid, String encodedKey)
    {
        // Decodes the key string and checks kind and name, where the name must be the bean's guid;
        // a key built from a numeric id would have no name and fail here.
        Key key = KeyFactory.stringToKey(encodedKey);
        assertEquals(kind, key.getKind());
        assertEquals(guid, key.getName());
    }

    /**
     * All six fields are set, so none is dropped as null and the expected nested referrer object
     * lists every one of them.
     */
    private static ReferrerInfoStructBean referrer()
    {
        ReferrerInfoStructBean referrer = new ReferrerInfoStructBean();
        referrer.setReferer("http://localhost/page");
        referrer.setUserAgent("agent");
        referrer.setLanguage("en");
        referrer.setHostname("localhost");
        referrer.setIpAddress("127.0.0.1");
        referrer.setNote("referrer note");
        return referrer;
    }

    @Test
    public void imageTransformBeanKeepsItsValuesAndConvertsToItsStub()
    {
        ImageTransformBean bean = new ImageTransformBean();
        // A new bean already holds a guid, and its data object's key carries that guid as its
        // name.
        assertNotNull(bean.getGuid());
        assertKey("ImageTransformDataObject", bean.getGuid(), bean.getDataObject().getKey());

        ResizeTransformStructBean resize = new ResizeTransformStructBean();
        resize.setUuid("r-1");
        resize.setTargetWidth(320);
        resize.setTargetHeight(240);
        resize.setStretchAllowed(true);
        resize.setCropOffsetX(0.25);
        resize.setCropOffsetY(0.5);
        CropTransformStructBean crop = new CropTransformStructBean();
        crop.setUuid("c-1");
        crop.setLeftX(1.0);
        crop.setTopY(2.0);
        crop.setRightX(3.0);
        crop.setBottomY(4.0);
        RotateTransformStructBean rotate = new RotateTransformStructBean();
        rotate.setUuid("o-1");
        rotate.setRotationAngle(90);
        bean.setUser("alice");
        bean.setTransformType("resize");
        bean.setResizeTransform(resize);
        bean.setCropTransform(crop);
        bean.setRotateTransform(rotate);
        bean.setInputFormat("png");
        bean.setInputImage("in.png");
        bean.setOutputFormat("jpeg");
        bean.setOutputImage("out.jpg");
        bean.setDeferred(true);
        bean.setTransformStatus(2);
        bean.setReferrerInfo(referrer());
        bean.setNote("note");
        bean.setStatus("new");

        // The expected text fixes property order and number forms: int values such as 320 have no
        // decimal point, while doubles such as 1.0 keep ".0".
        String json = ImageTransformStub.convertBeanToStub(bean).toJsonString();
        assertEquals("{\"guid\":\"" + bean.getGuid() + "\",\"user\":\"alice\",\"transformType\":\"resize\","
                + "\"resizeTransform\":{\"uuid\":\"r-1\",\"targetWidth\":320,\"targetHeight\":240,\"stretchAllowed\":true,\"cropOffsetX\":0.25,\"cropOffsetY\":0.5},"
                + "\"cropTransform\":{\"uuid\":\"c-1\",\"leftX\":1.0,\"topY\":2.0,\"rightX\":3.0,\"bottomY\":4.0},"
                + "\"rotateTransform\":{\"uuid\":\"o-1\",\"rotationAngle\":90},"
                + "\"inputFormat\":\"png\",\"inputImage\":\"in.png\",\"outputFormat\":\"jpeg\",\"outputImage\":\"out.jpg\",\"deferred\":true,\"transformStatus\":2,"
                + "\"referrerInfo\":{\"referer\":\"http://localhost/page\",\"userAgent\":\"agent\",\"language\":\"en\",\"hostname\":\"localhost\",\"ipAddress\":\"127.0.0.1\",\"note\":\"referrer note\"},"
                + "\"note\":\"note\",\"status\":\"new\"}", json);

        // Resetting the guid must also rekey the data object, which the decoded key below
        // confirms.
        bean.setGuid("guid-1");
        assertEquals("guid-1", bean.getGuid());
        assertKey("ImageTransformDataObject", "guid-1", bean.getDataObject().getKey());
    }

    @Test
    public void webPageBeanKeepsItsImagesAndReferrerAndConvertsToItsStub()
    {
        WebPageBean bean = new WebPageBean();
        assertKey("WebPageDataObject", bean.getGuid(), bean.getDataObject().getKey());

        ImageStructBean first = new ImageStructBean();
        first.setUuid("i-1");
        first.setId("hero");
        first.setAlt("A hero");
        first.setSrc("/hero.png");
        first.setMediaType("image/png");
        first.setRealWidth(800);
        first.setPrefWidth(400);
        first.setRealHeight(600);
        first.setPrefHeight(300);
        first.setDescription("hero image");
        first.setNote("first");
        // Only uuid and src are set here, so the expected JSON for this image holds just those two
        // properties.
        ImageStructBean second = new ImageStructBean();
        second.setUuid("i-2");
        second.setSrc("/logo.png");
        bean.setUser("alice");
        bean.setReferenceTag("tag");
        bean.setTargetPage("http://localhost/");
        bean.setPageTitle("Home");
        bean.setImageList(Arrays.<ImageStruct>asList(first, second));
        bean.setReferrerInfo(referrer());
        bean.setNote("note");
        bean.setStatus("new");

        String json = WebPageStub.convertBeanToStub(bean).toJsonString();
        assertEquals("{\"guid\":\"" + bean.getGuid() + "\",\"user\":\"alice\",\"referenceTag\":\"tag\",\"targetPage\":\"http://localhost/\",\"pageTitle\":\"Home\","
                + "\"imageList\":[{\"uuid\":\"i-1\",\"id\":\"hero\",\"alt\":\"A hero\",\"src\":\"/hero.png\",\"mediaType\":\"image/png\",\"realWidth\":800,\"prefWidth\":400,\"realHeight\":600,\"prefHeight\":300,\"description\":\"hero image\",\"note\":\"first\"},"
                + "{\"uuid\":\"i-2\",\"src\":\"/logo.png\"}],"
                + "\"referrerInfo\":{\"referer\":\"http://localhost/page\",\"userAgent\":\"agent\",\"language\":\"en\",\"hostname\":\"localhost\",\"ipAddress\":\"127.0.0.1\",\"note\":\"referrer note\"},"
                + "\"note\":\"note\",\"status\":\"new\"}", json);

        // As with the transform bean, the key must follow the new guid.
        bean.setGuid("page-1");
        assertKey("WebPageDataObject", "page-1", bean.getDataObject().getKey());
    }

    @Test
    public void beansEqualByTheirDataOnly() throws Exception
    {
        // Keyed beans, which extend BeanBase, and plain structs are both covered; every class
        // needs either a String constructor or a no-argument constructor, as newBean requires.
        for(Class<?> type : Arrays.<Class<?>>asList(ApiConsumerBean.class, AppBrandStructBean.class,
                ContactInfoStructBean.class, CropTransformStructBean.class, GeoCoordinateStructBean.class,
                GeoPointStructBean.class, HashedPasswordStructBean.class, ImageStructBean.class,
                ImageTransformBean.class, KeyValuePairStructBean.class, KeyValueRelationStructBean.class,
                PagerStateStructBean.class, ReferrerInfoStructBean.class, ResizeTransformStructBean.class,
                RotateTransformStructBean.class, ServiceInfoBean.class, StreetAddressStructBean.class,
                TransformSpecStructBean.class, WebPageBean.class)) {
            String name = type.getSimpleName();
            Object aa = newBean(type);
            Object bb = newBean(type);
            // Both keyed beans were built with guid "guid-1", so they share a key; copying the
            // created time removes the one value that can still differ before equality is
            // asserted.
            if(aa instanceof BeanBase) {
                KeyedDataObject a = ((BeanBase) aa).getDataObject();
                KeyedDataObject b = ((BeanBase) bb).getDataObject();
                b.setCreatedTime(a.getCreatedTime());
                assertEquals(name, aa, bb);
                // Created at 1 and modified at 0 hash the same as created at 0 and modified at 31.
                a.setCreatedTime(1L);
                a.setModifiedTime(0L);
                b.setCreatedTime(0L);
                // This holds if the created and modified times are folded in one after the other
                // with multiplier 31, as in the stubs' hashCode: 31·(31h+1)+0 and 31·(31h+0)+31
                // both come to 961h+31.
                b.setModifiedTime(31L);
            } else {
                assertEquals(name, aa, bb);
                // "Aa" and "BB" have the same hash code.
                textSetter(type).invoke(aa, "Aa");
                // By String.hashCode, "Aa" gives 65·31+97 = 2112 and "BB" gives 66·31+66 = 2112.
                textSetter(type).invoke(bb, "BB");
            }
            // The hashes must match while the next line requires inequality, so equals has to
            // compare the values themselves, not only their hashes.
            assertEquals(name, aa.hashCode(), bb.hashCode());
            assertNotEquals(name, aa, bb);
            // The Integer holds the same hash value, so this checks that equals rejects an object
            // of another type.
            assertNotEquals(name, aa, Integer.valueOf(aa.hashCode()));
        }
    }

    // A keyed bean gets the same guid each time, so that two of them hold the same key.
    private static Object newBean(Class<?> type) throws Exception
    {
        if(BeanBase.class.isAssignableFrom(type)) {
            return type.getConstructor(String.class).newInstance("guid-1");
        }
        // A class without a public no-argument constructor makes getConstructor throw, which fails
        // the test for that class.
        return type.getConstructor().newInstance();
    }

    private static Method textSetter(Class<?> type) throws NoSuchMethodException
    {
        // setUuid is tried first, so a class that has both uuid and note gets its uuid changed.
        for(String setter : new String[] { "setUuid", "setNote" }) {
            try {
                return type.getMethod(setter, String.class);
            } catch(NoSuchMethodException e) {
                // try the next name
            }
        }
        // When none of the three setters exists, getMethod throws NoSuchMethodException and the
        // test fails.
        return type.getMethod("setName", String.class);
    }
}
