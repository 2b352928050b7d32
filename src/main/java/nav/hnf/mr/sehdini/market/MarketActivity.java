/*
 * Builds a market screen: a toolbar with back, menu and notification buttons, a side drawer, a
 * horizontal strip of category names and a bottom navigation bar. The drawer is shared state. The
 * menu button opens it, while drawer item selection and the back key close it. onCreate must run
 * first, because every other method uses the drawerLayout and drawerToggle fields it assigns. The
 * category strip is filled from a fixed list built in code, not from loaded data.
 */
package nav.hnf.mr.sehdini.market;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import nav.hnf.mr.sehdini.R;
import nav.hnf.mr.sehdini.adapter.menulistadapter;

public class MarketActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private RecyclerView recyclerView;
    private BottomNavigationView bottomNavigation;
    Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView ;
    private ActionBarDrawerToggle drawerToggle ;
    /**
     * Each of the three known drawer items shows a short toast with its label. Any other id shows
     * nothing. The drawer is closed in every case, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        String message = "" ;
        switch (item.getItemId()){
            case R.id.nav_item_home:
                message = "Accueil";
                Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_item_profile:
                message = "Profil";
                Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_item_settings:
                message = "Paramètres";
                Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
                break;
        }
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
    /**
     * An open drawer takes the back press first, so one press closes the drawer and only the next
     * one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_market);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);


        // Bouton de retour
        ImageView btnBack = findViewById(R.id.button_back);
        toolbar = findViewById(R.id.toolbar);

        // The toolbar must be installed as the action bar before getSupportActionBar is called,
        // since that call returns null when no action bar is set. The title is hidden so that only
        // the custom buttons show.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        btnBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The back button goes through onBackPressed, so it closes an open drawer before
                // it leaves the screen.
                onBackPressed();
            }
        });

        // Bouton de menu
            ImageView btnMenu = findViewById(R.id.button_menu);
            btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    drawerLayout.openDrawer(Gravity.START);
                }
            });

        // Bouton de notifications
        ImageView btnNotifications = findViewById(R.id.button_notifications);
        btnNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(getApplicationContext(), "Notificatios",
                        Toast.LENGTH_SHORT).show();
            }
        });

        List<String> data = new ArrayList<>();
        data.add("Categorie 1");
        data.add("IPhone");
        data.add("SAMSUNG");
        data.add("Produit chimique ");
        menulistadapter adapter = new menulistadapter(data);
        recyclerView = findViewById(R.id.recyclview);


        // A horizontal layout lays the four category labels out side by side in one scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);


        recyclerView.setAdapter(adapter);
        // Récupération du BottomNavigationView
        bottomNavigation = findViewById(R.id.bottom_navigation);

        // Configuration des onglets du BottomNavigationView
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return true;
            }
        });
        // The toggle ties the action bar's home button to the drawer. syncState makes its icon
        // match the drawer's current open or closed state. The activity is then registered to
        // handle drawer item clicks.
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout
                , R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item ) {
        if(drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }
}
