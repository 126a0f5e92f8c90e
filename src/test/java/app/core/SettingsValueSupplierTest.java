/*
 * SettingsValueSupplier returns a different kind of value for each integer index, such as
 * serializers, a flag, a disk cache, a URL pattern and a reflective field. The tests look up
 * several indices and check what kind of value comes back and what it holds. Each lookup builds a
 * fresh supplier, so the only state shared between lookups is global, such as
 * NotificationListenerHolder.instance. The second test resets that holder and then drives it
 * through a Robolectric service lifecycle.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.notification.NotificationListener;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SettingsValueSupplierTest {
    /**
     * A new supplier is built per lookup.
     */
    private static Object get(int index) {
        return new SettingsValueSupplier(index).get();
    }

    private static SerialDescriptor descriptor(int index) {
        // Works only for indices whose value is a KSerializer. Any other index throws
        // ClassCastException.
        return ((KSerializer) get(index)).getDescriptor();
    }

    @Test
    public void settingsValues() {
        assertEquals("default", descriptor(0).getSerialName());
        assertEquals("neo", descriptor(1).getSerialName());
        SerialDescriptor shapes = descriptor(4);
        assertEquals("dralalio.launcher.icon.icon_pack.nld_icon_pack.AdaptiveAnyconsShapeOverride", shapes.getSerialName());
        // Element names come back in declaration order.
        assertEquals(Arrays.asList("circle", "squircle", "rounded_square"), Arrays.asList(
                shapes.getElementName(0), shapes.getElementName(1), shapes.getElementName(2)));
        assertEquals(Boolean.TRUE, get(6));
        // Index 18 holds a collection serializer whose element descriptor is the same instance as
        // the hourly weather point serializer's descriptor.
        assertSame(HourlyWeatherDataPoint.$serializer.INSTANCE.descriptor, descriptor(18).getElementDescriptor(0));
        // The cache directory sits under the JVM temp directory.
        assertEquals(Paths.get(System.getProperty("java.io.tmpdir"), "coil3_disk_cache"), ((DiskCache) get(13)).directory);
        Pattern url = ((RegexPattern) get(14)).nativePattern;
        // matches() needs the whole input to match, so a full URL passes and plain words fail.
        assertTrue(url.matcher("https://example.com/a").matches());
        assertFalse(url.matcher("plain words").matches());
        // Index -1 returns a Field that has already been made accessible.
        Field space = (Field) get(-1);
        assertTrue(space.getName().equals("extraLayoutSpace") && space.isAccessible());
    }

    @Test
    public void notificationListenerConnection() {
        // The static holder outlives each test, so it is cleared first.
        NotificationListenerHolder.instance = null;
        assertEquals(false, get(5));
        ServiceController<NotificationListener> service = Robolectric.buildService(NotificationListener.class).create();
        // Creating the service is not enough. Only onListenerConnected turns index 5 true, and
        // disconnecting turns it false again.
        assertEquals(false, get(5));
        service.get().onListenerConnected();
        assertEquals(true, get(5));
        service.get().onListenerDisconnected();
        assertEquals(false, get(5));
    }
}
