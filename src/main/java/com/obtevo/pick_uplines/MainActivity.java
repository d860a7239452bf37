/*
 * Hosts the app's two tabs and seeds the local pickup-line table on first launch. onCreate sets
 * the layout, starts the Mobile Ads SDK and loads a banner, then checks the firstTime flag in the
 * DataPrefs shared preferences. If that flag is still true, storeDataIntoDB inserts the built-in
 * lines, all marked unfavourited, and clears the flag. The bottom navigation listener swaps
 * MainFragment or LikedFragment into the container through openFragment, and the home tab is
 * opened on a fresh start. storeDataIntoDB must run before addContacts, because it creates the
 * database helper that addContacts uses.
 */
package com.obtevo.pick_uplines;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private TextView mTextMessage;
    private ListAdapter mAdapter;
    /**
     * Assigned only in storeDataIntoDB, so it stays null on launches where seeding is skipped.
     */
    private SqliteDatabase mDatabase;
    private AdView mAdView;

    private ArrayList<PickupLine> allContacts = new ArrayList<>();
    /**
     * Opened in onCreate before the first-launch check, which storeDataIntoDB relies on when it
     * writes the flag back.
     */
    SharedPreferences sharedpreferences;
    /**
     * Name of the private preferences file that holds the firstTime flag.
     */
    public static final String MyPREFERENCES = "DataPrefs" ;

    /**
     * Built as a field initialiser, so the listener exists before onCreate registers it with the
     * navigation view.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Only the home and liked tab ids are handled; each selection builds a new fragment
            // with two empty argument strings.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    item.setChecked(true);
                    // The home tab always gets a new MainFragment, even when one is already
                    // showing.
                    openFragment(MainFragment.newInstance("", ""));
                    return true;
                case R.id.navigation_liked:
                    item.setChecked(true);
                    // A fresh LikedFragment queries the database again, so favourites changed on
                    // the home tab appear when this tab is opened.
                    openFragment(LikedFragment.newInstance("", ""));

                    return true;
            }
            // Returning false for any other id tells the navigation view not to show that item as
            // selected.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up views in it.
        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so startup does not wait for the SDK and the
            // banner request below is sent straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting or options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd starts the request and returns at once; the banner fills in later.
        mAdView.loadAd(adRequest);


        // MODE_PRIVATE keeps the file readable only by this app.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The default of true makes a missing key count as a first launch, so a fresh install or
        // cleared app data seeds the table.
        if (sharedpreferences.getBoolean("firstTime", true)) {
            // Runs on the main thread, so all 101 inserts finish before the navigation and the
            // first fragment are set up.
            storeDataIntoDB();
        }


        mTextMessage = findViewById(R.id.message);
        // Taps on the bottom navigation are routed to onNavigationItemSelected above.
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        // On re-creation after a configuration change the fragment manager restores the open tab.
        if (savedInstanceState == null) {
            openFragment(MainFragment.newInstance("", ""));
        }


    }

    /**
     * Replaces whatever fragment is in R.id.container. The transaction is not added to the back
     * stack, so Back does not step through earlier tabs. commit only schedules the change, so the
     * new fragment's view is created after this method returns.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * Wraps one text and image id string in a PickupLine, using the constructor that takes no id,
     * and inserts it; mDatabase must already be set.
     */
    public void addContacts(final String Text, final String ImgID) {
        final PickupLine contact = new PickupLine(Text, ImgID);
        mDatabase.addContacts(contact);
    }

    /**
     * Inserts the built-in lines one call at a time, in the order listed, and only then writes the
     * flag.
     */
    public void storeDataIntoDB() {
        mDatabase = new SqliteDatabase(this);
        // Every entry starts with the unfavourited image id string, so the liked tab is empty
        // until the user taps a heart.
        addContacts("You sound busy…any chance of adding me to your to-do list?", "R.drawable.ic_unfavorited");
        addContacts("I’m new in town. Could you give me directions to your apartment?", "R.drawable.ic_unfavorited");
        // Leading and trailing spaces in these literals are stored, and later copied to the
        // clipboard, exactly as written.
        addContacts("Are you a bank loan?   you have my interest. ", "R.drawable.ic_unfavorited");
        addContacts("What’s a perfect gentleman like myself doing without your phone number? ", "R.drawable.ic_unfavorited");
        addContacts("Do you believe in love at first sight, or should we match again?", "R.drawable.ic_unfavorited");
        addContacts("Damn, you have a dog! Does that mean I’ll never win the “best ever cuddler” title? ", "R.drawable.ic_unfavorited");
        addContacts("Damn, you’re a knockout. Was your father a boxer, or did you just get lucky with the gene pool?", "R.drawable.ic_unfavorited");
        addContacts("On a lazy Sunday: Netflix all day, getting lost in a museum, or cuddling with me?", "R.drawable.ic_unfavorited");
        addContacts("My mom told me not to talk to strangers online, but I’ll make an exception for you.", "R.drawable.ic_unfavorited");
        // Escapes such as these are UTF-16 surrogate pairs; each pair forms one character in the
        // stored text.
        addContacts(" If you’re as good at cuddling as you’re good looking, I’m signing myself up on the waitlist for a date. \uD83D\uDE09", "R.drawable.ic_unfavorited");
        addContacts("If you could any famous artist (dead or alive) paint your portrait, who would it be? ", "R.drawable.ic_unfavorited");
        addContacts("Tell me, what can I say to impress you?", "R.drawable.ic_unfavorited");
        addContacts("Truth or dare? ", "R.drawable.ic_unfavorited");
        addContacts("Your profile made me stop in my tracks. ", "R.drawable.ic_unfavorited");
        addContacts("You’re seriously hot. And I’m seriously happy we matched. ", "R.drawable.ic_unfavorited");
        addContacts("Dinner first, or can we go straight for dessert?", "R.drawable.ic_unfavorited");
        addContacts("What are the chances that I see you naked tonight? \uD83D\uDE09 ", "R.drawable.ic_unfavorited");
        addContacts("You look like trouble. I like it.", "R.drawable.ic_unfavorited");
        addContacts("Hot damn girl! ", "R.drawable.ic_unfavorited");
        addContacts("If you were a triangle you’d be a cute one. ", "R.drawable.ic_unfavorited");
        addContacts("Forget hydrogen. You should be the number one element! ", "R.drawable.ic_unfavorited");
        addContacts("Are you the square root of 1? Because you seriously can’t be real! ", "R.drawable.ic_unfavorited");
        addContacts("You’re sweeter than 3.14. Tell me I just won the cheesy pickup line competition?", "R.drawable.ic_unfavorited");
        addContacts("You look like you love a good adventure! What’s one of the best ones you’ve had so far? ", "R.drawable.ic_unfavorited");
        addContacts("Favorite meal: Thai, Italian or French?", "R.drawable.ic_unfavorited");
        addContacts("Sunday mornings are for: a) cuddles in bed b) champagne breakfast c) as much pancakes as you can eat", "R.drawable.ic_unfavorited");
        addContacts("What's a smart, attractive man like myself doing without your phone number?", "R.drawable.ic_unfavorited");
        addContacts("Sorry it took me so long to message, I was at Whole Foods trying to figure out what you like for breakfast.", "R.drawable.ic_unfavorited");
        addContacts("On a scale of 1 to 10, you’re a 9 and I’m the 1 you lack.", "R.drawable.ic_unfavorited");
        addContacts("What's the best thing about elevator jokes? They work on so many levels.", "R.drawable.ic_unfavorited");
        addContacts("All I'm missing is the little spoon.", "R.drawable.ic_unfavorited");
        addContacts("__________\uD83D\uDC4C This is a pickup line.", "R.drawable.ic_unfavorited");
        addContacts("F**k, marry, kill: Bradley Cooper, Ryan Reynolds, Ryan Gosling?", "R.drawable.ic_unfavorited");
        addContacts("Dog person or cat person? There is only one right answer.", "R.drawable.ic_unfavorited");
        addContacts("Drinks this week?", "R.drawable.ic_unfavorited");
        addContacts("Please confirm that you're not one of those people that claps when the plane lands.", "R.drawable.ic_unfavorited");
        addContacts("\uD83D\uDC4B or \uD83D\uDE0D or \uD83D\uDE09?", "R.drawable.ic_unfavorited");
        addContacts("Hey cutie \uD83D\uDE18", "R.drawable.ic_unfavorited");
        addContacts("\uD83C\uDF3A\uD83D\uDC90 \uD83C\uDF3B\uD83C\uDF39\uD83C\uDF37 Here, I brought you flowers.", "R.drawable.ic_unfavorited");
        addContacts("Want to come over to my place and watch porn on my flat screen mirror?", "R.drawable.ic_unfavorited");
        addContacts("Roses are red. Violets are fine. You be the 6. I'll be the 9", "R.drawable.ic_unfavorited");
        addContacts("Hey, did you know you could make a decent living selling hotdogs? Because you sure know how to make a wiener stand.", "R.drawable.ic_unfavorited");
        addContacts("How many times have you pictured me naked since we matched?", "R.drawable.ic_unfavorited");
        addContacts("I'd like to calculate the slope of those curves.", "R.drawable.ic_unfavorited");
        addContacts("Is your name Wi-Fi? Because I'm feeling a connection.", "R.drawable.ic_unfavorited");
        addContacts("70% of the human body is made of water, and I'm thirsty!", "R.drawable.ic_unfavorited");
        addContacts("You don’t know how many times I had to swipe left to find you!", "R.drawable.ic_unfavorited");
        addContacts("You’re so gorgeous that you made me forget my good pickup line.", "R.drawable.ic_unfavorited");
        addContacts("Hey gorgeous, will you be my Tinderella?", "R.drawable.ic_unfavorited");
        addContacts("I know this profiles fake but can I get the name of the model you used for your pics?", "R.drawable.ic_unfavorited");
        addContacts("Are you a light switch? Because you really turn me on.", "R.drawable.ic_unfavorited");
        addContacts("Aside from being extremely sexy, what else do you do for a living?", "R.drawable.ic_unfavorited");
        addContacts("I was feeling very off today, but then you turned me on.", "R.drawable.ic_unfavorited");
        addContacts("I have had a crush on you for 2 hours!", "R.drawable.ic_unfavorited");
        addContacts("Do you like sleeping? Me too, we should do it together some time.", "R.drawable.ic_unfavorited");
        addContacts("I don’t flirt but I do have a habit of being extra nice to people who are extra attractive.", "R.drawable.ic_unfavorited");
        addContacts("Do you know the best thing about kisses? If you don’t like them, you can always return them.", "R.drawable.ic_unfavorited");
        addContacts("I’ll cook your dinner if you cook me breakfast.", "R.drawable.ic_unfavorited");
        addContacts("If I had a penny for every time I thought of you, I’d have exactly one cent, because you never leave my mind.", "R.drawable.ic_unfavorited");
        addContacts("If you were a vegetable, you’d be a cute-cumber.", "R.drawable.ic_unfavorited");
        addContacts("Do you have a personality as intriguing as your eyes?", "R.drawable.ic_unfavorited");
        addContacts("If a thousand painters worked for a thousand years, they could not create a work of art as beautiful as you.", "R.drawable.ic_unfavorited");
        addContacts("Do you know how much a polar bear weighs? Enough to break the ice.", "R.drawable.ic_unfavorited");
        addContacts("We’re a match! The next step is to pick a wedding date, right?", "R.drawable.ic_unfavorited");
        addContacts("Did you have lucky charms for breakfast? Because you look magically delicious", "R.drawable.ic_unfavorited");
        addContacts("Is there a rainbow today? I just found the treasure I’ve been searching for!", "R.drawable.ic_unfavorited");
        addContacts("You look like you have great energy, I’m curious, where do you get it from? Yoga? Sports? Dance?", "R.drawable.ic_unfavorited");
        addContacts("Did you damage my cerebellum? Because I’m falling all over the place for you.", "R.drawable.ic_unfavorited");
        addContacts("So we both like Harry Potter. If we ever end up role-playing I want to be Dobby.", "R.drawable.ic_unfavorited");
        addContacts("Let’s cut this bullshit and just meet for a drink?", "R.drawable.ic_unfavorited");
        addContacts("I value my breath so I’d appreciate if you’d stop taking it away.", "R.drawable.ic_unfavorited");
        addContacts("I’m new to this city, can you show me the way to your heart?", "R.drawable.ic_unfavorited");
        addContacts("Is your personality as angelic as your hair?", "R.drawable.ic_unfavorited");
        addContacts("You wanna know what’s beautiful? Read the first word again.", "R.drawable.ic_unfavorited");
        // The bracketed placeholder is stored as literal text; nothing in this class fills it in.
        addContacts("I see you’re [x] miles away. I thought heaven was further.", "R.drawable.ic_unfavorited");
        addContacts("My friends would be jealous if you went out with me.", "R.drawable.ic_unfavorited");
        addContacts("I would say God bless you, but it looks like he already did.", "R.drawable.ic_unfavorited");
        addContacts("Is your name Google? Because you got everything I am searching for.", "R.drawable.ic_unfavorited");
        addContacts("My friend over there really wants your number so they know where to get a hold of me in the morning.", "R.drawable.ic_unfavorited");
        addContacts("Your lips look lonely. Would they like to meet mine?", "R.drawable.ic_unfavorited");
        addContacts("Life without you would be like a broken pencil… pointless.", "R.drawable.ic_unfavorited");
        addContacts("Something’s wrong with my eyes, because I can’t take them off you.", "R.drawable.ic_unfavorited");
        addContacts("You look cold. Want to use me as a blanket?", "R.drawable.ic_unfavorited");
        addContacts("Screw me if I am wrong, but haven’t we met before?", "R.drawable.ic_unfavorited");
        addContacts("Let’s commit the perfect crime; I’ll steal your heart and you’ll steal mine.", "R.drawable.ic_unfavorited");
        addContacts("Someone should call the police because you just stole my heart!", "R.drawable.ic_unfavorited");
        addContacts("Guess what I’m wearing? The smile you gave me.", "R.drawable.ic_unfavorited");
        addContacts("Do I know you? Because you look a lot like my next girlfriend.", "R.drawable.ic_unfavorited");
        addContacts("Kissing burns 6 calories a minute. Wanna workout together?", "R.drawable.ic_unfavorited");
        addContacts("Let’s flip a coin. Head’s you’re mine, tails I’m yours.", "R.drawable.ic_unfavorited");
        addContacts("Can I borrow a quarter? I want to call my mom and tell her I just met the girl of my dreams.", "R.drawable.ic_unfavorited");
        addContacts("Do you mind if I walk you home? My mother always told me to follow my dreams.", "R.drawable.ic_unfavorited");
        addContacts("Know what’s on the menu? Me’n’U.", "R.drawable.ic_unfavorited");
        addContacts("Did you just come out of the oven? Because you’re hot.", "R.drawable.ic_unfavorited");
        addContacts("Well, here I am. What are your other two wishes?", "R.drawable.ic_unfavorited");
        addContacts("If I could rearrange the alphabet, I’d put U and I together.", "R.drawable.ic_unfavorited");
        addContacts("I’m not stalking you, I’m doing research!", "R.drawable.ic_unfavorited");
        addContacts("Are you my appendix? Because this feeling in my stomach makes me want to take you out.", "R.drawable.ic_unfavorited");
        addContacts("They say Tinder is a numbers game… so can I get your number?", "R.drawable.ic_unfavorited");
        addContacts("Are your parents artist? Because you are a masterpiece.", "R.drawable.ic_unfavorited");
        // This is the last of 101 inserts. Adding or removing a line here only affects installs
        // that have not yet seeded, because the cleared flag stops this method from running again.
        addContacts("If we were to go out for dinner, where would we go?", "R.drawable.ic_unfavorited");

        // The flag is cleared only after every insert has returned, so a launch that ends partway
        // through seeding runs the whole method again on the next start.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("firstTime", false);
        // commit writes synchronously, so the flag is on disk before onCreate continues.
        editor.commit();
    }

}
