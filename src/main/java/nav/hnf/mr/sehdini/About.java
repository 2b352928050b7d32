/*
 * Shows a contact screen whose social icons, phone number and email address each hand off to
 * another app through an Intent. onCreate inflates the layout, binds the widgets to fields, then
 * registers this activity as the one click listener for all of them. onClick tells the widgets
 * apart by view id, so the ids bound in bindViews and the cases in the switch must stay in step.
 */
package nav.hnf.mr.sehdini;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class About extends androidx.appcompat.app.AppCompatActivity
        implements View.OnClickListener {

    ImageView backButton;
    ImageView instagramButton;
    ImageView whatsappButton;
    ImageView snapchatButton;
    ImageView facebookButton;
    ImageView tiktokButton;
    TextView phoneText;
    TextView emailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run before setListeners, because the listener calls dereference these fields and
        // would throw on null otherwise.
        bindViews();
        setListeners();
    }

    // __________ fonction for binding views from layout to java __________
    private void bindViews(){
        backButton=findViewById(R.id.back);
        instagramButton= findViewById(R.id.instagram);
        whatsappButton= findViewById(R.id.whatssap);
        facebookButton= findViewById(R.id.facebook);
        snapchatButton= findViewById(R.id.snapchat);
        tiktokButton= findViewById(R.id.tiktok);
        phoneText= findViewById(R.id.phone);
        emailText= findViewById(R.id.email);
    }

    // ___________ fonction for setting listener for layout's widget ___________
    private void  setListeners(){
        backButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        snapchatButton.setOnClickListener(this);
        tiktokButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        emailText.setOnClickListener(this);
    }



    // _________ fonction for action listener for all view of layout ________
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v){
        Intent intent ;
        // Every clickable widget routes here; an id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.back:
                // Closes this screen and returns to whichever activity launched it.
                finish();
                break;
            case R.id.instagram:
                // ACTION_VIEW with a web URI lets the system pick the installed app or browser
                // that handles the link.
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://instagram.com/example.app"));
                startActivity(intent);
                break;
            case R.id.whatssap:
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://wa.me/22255501234?text="));
                startActivity(intent);
                break;
            case R.id.facebook:
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://web.facebook.com/example-page/"));
                startActivity(intent);
                break;
            case R.id.tiktok:
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.tiktok.com/@exampleapp"));
                startActivity(intent);
                break;
            case R.id.snapchat:
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.snapchat.com/add/exampleapp"));
                startActivity(intent);
                break;
            case R.id.phone:
                // ACTION_DIAL only opens the dialer with the number filled in, leaving the user to
                // place the call, so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "55501234", null));
                startActivity(intent);
                break;
            case R.id.email:
                intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type asks for an email composer, and EXTRA_EMAIL takes an
                // array of recipients, here the single address from string resources.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.emailSehdini)});
                // Restricting the intent to the Gmail package means only that app can receive it.
                intent.setPackage("com.google.android.gm");
                // Checks that some activity can take the intent before starting it, so a missing
                // Gmail app yields a short toast instead of a failed launch.
                if(intent.resolveActivity(getPackageManager())!=null)
                    startActivity(intent);
                else
                    Toast.makeText(this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
