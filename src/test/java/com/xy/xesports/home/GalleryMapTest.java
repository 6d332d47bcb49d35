/*
 * Walks through two journeys that start from the loaded home page. In the first, pictures are
 * seeded into a partner's backend row, and a tap on one opens a full-screen browser whose counter
 * follows the current page. In the second, a random match is started far from every venue, the app
 * lists the venues instead, and choosing one routes to it on the map. Both tests wait on the app
 * driver by polling with timeouts, so each assertion runs only after its condition holds.
 */
package com.xy.xesports.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.module.MapActivity;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.PicBrowseActivity;
import com.xy.xesports.module.game.view.player.PartnerDetailActivity;
import com.xy.xesports.module.match.random.LocationFailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Pictures full screen, and the route to a venue on the map. */
public class GalleryMapTest extends HomeTestBase {

    @Test
    public void aPartnersPicturesPageThroughFullScreen() {
        // Three picture URLs on the test backend. The banner below must report exactly this count
        // before it is tapped.
        JsonArray pictures = new JsonArray();
        for (String p : new String[]{"a", "b", "c"}) {
            pictures.add(backend.url() + "pics/" + p + ".jpg");
        }
        // The pictures are stored under the key "scroll" of partner 2 before the home page opens,
        // so any data the app fetches afterwards already carries them.
        backend.state().find("partners", "partner_id", 2).add("scroll", pictures);
        locateInShenzhen(NANSHAN);
        NewMainActivity main = openHome();
        tapRow(recommendView(main).findViewById(R.id.rv_partner), "Mia");
        PartnerDetailActivity partner = app.untilTop(PartnerDetailActivity.class, 10000);
        // The banner's inner ViewPager is taken as the XBanner's first child. Its adapter count is
        // the number of pictures.
        ViewPager banner = (ViewPager) ((XBanner) partner.findViewById(R.id.banner_game)).getChildAt(0);
        // instantiateItem at position 1 builds the second page's view so it can be clicked without
        // scrolling. The browser then opens on that picture, so the counter reads 2/3: a one-based
        // position over the count.
        app.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3, 10000, "the pictures");
        ((android.view.View) banner.getAdapter().instantiateItem(banner, 1)).performClick();
        PicBrowseActivity gallery = app.untilTop(PicBrowseActivity.class, 10000);
        TextView counter = gallery.findViewById(R.id.tv_pos);
        assertEquals("2/3", counter.getText().toString());
        ((ViewPager2) gallery.findViewById(R.id.vp_photo)).setCurrentItem(2, false);
        app.step();
        assertEquals("3/3", counter.getText().toString());
    }

    @Test
    public void farFromEveryVenueTheRandomMatchListsThemAndRoutesToOneOnTheMap() {
        storeLoggedInUser(1);
        // Pingshan is more than 3 km from every venue, so choosing a game leads to the venue list
        // rather than to a match.
        locateAt(PINGSHAN, "广东省", "440310");
        NewMainActivity main = openHome();
        RecyclerView games = recommendView(main).findViewById(R.id.rv_competition_random);
        tapRow(games, "League of Legends");
        LocationFailActivity venues = app.untilTop(LocationFailActivity.class, 10000);
        RecyclerView list = venues.findViewById(R.id.rv_location);
        assertEquals(3, rows(list).size());
        tapRow(list, "Futian");
        MapActivity map = app.untilTop(MapActivity.class, 10000);
        // The chosen venue's coordinates reach the map screen as intent extras. If an extra were
        // missing, the default 0 would fail these checks.
        assertEquals(22.5431, map.getIntent().getDoubleExtra("Latitude", 0), 1e-9);
        assertEquals(114.0579, map.getIntent().getDoubleExtra("Longitude", 0), 1e-9);
        MapView view = map.findViewById(R.id.view_map);
        // The user's own position appears on the map only after the location arrives, so it is
        // polled.
        app.until(() -> view.getMap().getLocationData() != null, 10000, "the user's position");
        MyLocationData here = view.getMap().getLocationData();
        assertEquals(PINGSHAN[0], here.latitude, 1e-9);
        assertEquals(PINGSHAN[1], here.longitude, 1e-9);
        // The code reads overlay 1 as the route line and overlay 2 as the destination marker.
        // Overlay 0 is not checked.
        app.until(() -> view.getMap().getOverlays().size() == 3, 10000, "the route's markers and line");
        List<LatLng> line = ((PolylineOptions) view.getMap().getOverlays().get(1)).getPoints();
        // The line starts at the user's position in Pingshan, and its second point carries the
        // venue's longitude.
        assertEquals(PINGSHAN[0], line.get(0).latitude, 1e-9);
        assertEquals(114.0579, line.get(1).longitude, 1e-9);
        assertEquals(22.5431, ((MarkerOptions) view.getMap().getOverlays().get(2)).getPosition().latitude, 1e-9);
    }
}
