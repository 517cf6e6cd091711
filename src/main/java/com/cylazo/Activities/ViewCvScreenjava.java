/*
 * Lists the files in the CV_Professional folder under the app's external files directory as CvFile
 * rows in a vertical RecyclerView through CvAdapter. When there are no files, it shows an
 * empty-list text instead. The folder is read once, in onCreate, so files written while the screen
 * is open appear only when it is opened again. The toolbar's navigation arrow just finishes the
 * activity.
 */
package com.cylazo.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import app.pdf.AppState;
import app.adapters.CvAdapter;
import app.model.CvFile;

import java.io.File;
import java.util.ArrayList;

public class ViewCvScreenjava extends AppCompatActivity {
    public RecyclerView recyclerView;
    public CvAdapter adapter;
    public ArrayList<CvFile> cvFiles = new ArrayList<>();
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_cv_screen);
        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Cleared each time this screen is created, before any entry can be opened from the list.
        AppState.openedFromSavedList = false;

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewCvScreenjava.this.finish();
            }
        });

        recyclerView = findViewById(R.id.recview_cv);
        emptyView = findViewById(R.id.textView166);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is given cvFiles itself, so adding to that list and calling
        // notifyDataSetChanged is how rows appear.
        adapter = new CvAdapter(this, cvFiles);
        recyclerView.setAdapter(adapter);


        String filesDirPath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
        // For example, a files directory ending in /files gives a folder path ending in
        // /files/CV_Professional.
        String cvFolderPath = filesDirPath + "/CV_Professional";
        Log.e("112233myfile", "" + cvFolderPath);
        File directory = new File(cvFolderPath);
        File fileArray[] = directory.listFiles();
        // listFiles returns null when the folder does not exist or is not a directory, and then
        // the empty text is shown.
        // An empty folder (the PDF maker makes it before writing) shows the empty text too.
        if (fileArray != null && fileArray.length > 0) {
            emptyView.setVisibility(View.GONE);
            // listFiles promises no order, so the rows follow whatever order the file system
            // returns. Every entry, including any subfolder, becomes a row.
            for (int i = 0; i < fileArray.length; i++) {
                CvFile file = new CvFile(fileArray[i].getName(), fileArray[i].getAbsolutePath(), fileArray[i]);
                cvFiles.add(file);
                adapter.notifyDataSetChanged();
                Log.e("112233Files", "FileName:" + fileArray[i].getName());

            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
