package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class XMLParser {

    /**
     * Returns firstEntry first, then the trimmed second attribute of every aya inside the sura whose
     * first attribute equals surahNumber. If parsing fails, it returns whatever was collected so far.
     */
    public static ArrayList<String> getTranslatedAyaList(Context context,XmlPullParser xpp, int surahNumber, String firstEntry){

        ArrayList<String> ayas = new ArrayList<String>();


        boolean inSura=false;
        boolean done=false;

        try {
            ayas.add(firstEntry);

            while ((xpp.getEventType() != XmlPullParser.END_DOCUMENT)) {

                switch (xpp.getEventType()) {


                    case XmlPullParser.START_TAG:


                        String name = xpp.getName();


                        if (name.equals("sura")){
                            //Fetch all information from that sura
                            if(xpp.getAttributeValue(0).equals(""+surahNumber)) {
                                inSura = true;
                                xpp.nextTag();
                                // already positioned on the next tag, examine it without advancing
                                continue;
                            } else if (inSura) {
                                // The next sura after the matched one ends the search.
                                done=true;
                            }
                        }

                        if (done)return ayas;

                        if (name.equals("aya")) {
                            if(inSura) {

                                String aya = xpp.getAttributeValue(1).toString();
                                aya = aya.trim();
                                ayas.add(aya);
                            }


                        }


                        break;

                }
                xpp.next();

            }

        }catch (Exception e){

        }

        return ayas;

    }




}
