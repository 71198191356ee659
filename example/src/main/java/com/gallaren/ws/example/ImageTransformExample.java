package com.gallaren.ws.example;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.service.ImageTransformService;
import com.gallaren.ws.service.impl.ImageTransformServiceImpl;
import com.gallaren.ws.stub.ImageTransformListStub;
import com.gallaren.ws.stub.ImageTransformStub;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads image transforms as ImageTransformStub JSON from standard input, one per line, stores each
 * through ImageTransformServiceImpl and prints its guid, then prints every stored transform as
 * ImageTransformListStub JSON. App Engine's local datastore, from the App Engine SDK's testing
 * packages, stands in for the App Engine host.
 */
public class ImageTransformExample
{
    public static void main(String[] args) throws Exception
    {
        LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
        helper.setUp();
        try {
            ImageTransformService service = new ImageTransformServiceImpl();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while((line = in.readLine()) != null) {
                ImageTransformStub stub = ImageTransformStub.fromJsonString(line);
                if(stub == null) {
                    System.err.println("Skipped a line that is not an image transform: " + line);
                    continue;
                }
                System.out.println(service.createImageTransform(stub));
            }

            List<ImageTransformStub> stubs = new ArrayList<ImageTransformStub>();
            for(ImageTransform imageTransform : service.getAllImageTransforms()) {
                stubs.add(ImageTransformStub.convertBeanToStub(imageTransform));
            }
            System.out.println(new ImageTransformListStub(stubs).toJsonString());
        } finally {
            helper.tearDown();
        }
    }
}
