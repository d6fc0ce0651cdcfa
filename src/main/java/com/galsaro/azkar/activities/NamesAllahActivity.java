/*
 * Fills a vertical RecyclerView with the allah_names string array through NamesAdapter, under the
 * names_allah toolbar title.
 */
package com.galsaro.azkar.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.R;

import azkar.ui.adapters.NamesAdapter;
import app.ui.BaseNavActivity;

import java.util.Arrays;

/**
 * Lists the names from the string array allah_names, one row each.
 */
public class NamesAllahActivity extends BaseNavActivity {

    public RecyclerView namesList;

    public NamesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names_allah);

        setToolbarTitle(getResources().getString(R.string.names_allah));

        namesList = findViewById(R.id.names_list);
        // A RecyclerView with no layout manager lays out no rows.
        namesList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NamesAdapter(this);
        // The list is assigned before setAdapter, so it is present when the RecyclerView first
        // asks the adapter for items.
        adapter.names = Arrays.asList(getResources().getStringArray(R.array.allah_names));
        namesList.setAdapter(adapter);
    }
}
