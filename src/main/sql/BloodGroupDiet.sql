-- Content of the asset BloodGroupDiet.sqlite. The build runs:
--   sqlite3 target/assets/BloodGroupDiet.sqlite < src/main/sql/BloodGroupDiet.sql
-- No query in DietDatabase sorts, so row (insertion) order is display order.
-- Rows are wide and sparse: each query reads one group of columns for a blood type or BMI
-- category and ignores the rest; NULL fills a column that has no entry on that row.
-- Every food category lists the same foods in the same order for all four blood types,
-- because the family diet screen merges the lists by position.

BEGIN TRANSACTION;

CREATE TABLE DietPlan (
  bmi_category   TEXT,  -- 'Underweight' | 'Normal' | 'Overweight' | 'Obesity'
  diet_day       TEXT,  -- e.g. 'Day 1' (also the detail screen title; DietDayAdapter turns it into its picture's name)
  meal_type      TEXT,  -- 'Breakfast','Morning Snack','Lunch','Afternoon Snack','Evening Snack','Dinner'
  food_item      TEXT,  -- plain text
  total_calories TEXT,  -- read with getString; any type works
  exercise       TEXT   -- HTML (Html.fromHtml)
);
CREATE TABLE BloodGroupDiet (
  blood_type      TEXT, -- 'A' | 'B' | 'AB' | 'O'
  overview        TEXT, -- HTML paragraph
  exercises       TEXT, -- HTML
  food_category   TEXT, -- 14 values below
  food_items      TEXT, -- food name
  secretor        TEXT, -- 'Beneficial' | 'Neutral' | 'Avoid'
  non_secretor    TEXT, -- 'Beneficial' | 'Neutral' | 'Avoid'
  recipe_category TEXT, -- 'Recipes for Secretors' | 'Recipes for Non-Secretors'
  recipe_items    TEXT, -- recipe name (RecipeAdapter turns it into its picture's name)
  recipe_details  TEXT,
  weightgain_food TEXT, -- shown under "Avoid for Weight Loss"
  weightloss_food TEXT  -- shown under "Food for Weight Loss"
);

-- ======================================================================
-- Blood type A
-- ======================================================================

-- Overview paragraphs and exercises (HTML)
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('A', '<b>Blood type A</b> does best on a mostly plant-based diet. Vegetables, fruits, whole grains, beans, soy foods and fish make up the base of the plan, with little red meat or whole-milk dairy.', '<b>Hatha yoga:</b> 40 to 50 minutes, two or three times a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('A', 'Keep meals <b>fresh and simply prepared</b>. Choose whole foods over processed ones, cook with olive oil, and eat smaller meals more often so digestion stays comfortable.', '<b>Tai chi:</b> 30 to 45 minutes, two or three times a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('A', '<b>Secretors and non-secretors</b> can react differently to the same food. Check both columns on the food lists and follow the one that matches you. These are general guidelines, not medical advice.', '<b>Brisk walking:</b> 30 minutes, twice a week.');

-- Foods: food_items, secretor rating, non-secretor rating
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beans & Legumes', 'Lentils', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beans & Legumes', 'Kidney Beans', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beans & Legumes', 'Black-eyed Peas', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beans & Legumes', 'Green Beans', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beverages', 'Green Tea', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beverages', 'Coffee', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beverages', 'Black Tea', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Beverages', 'Red Wine', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Condiments', 'Soy Sauce', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Condiments', 'Ketchup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Condiments', 'Mustard', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Dairy', 'Plain Yogurt', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Dairy', 'Whole Milk', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Dairy', 'Goat Cheese', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Dairy', 'Butter', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Eggs & Roes', 'Chicken Egg', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Eggs & Roes', 'Salmon Roe', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Eggs & Roes', 'Duck Egg', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fish', 'Salmon', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fish', 'Cod', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fish', 'Shrimp', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fish', 'Tuna', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fruits', 'Blueberries', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fruits', 'Bananas', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fruits', 'Oranges', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Fruits', 'Pineapple', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Grains', 'Oats', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Grains', 'Wheat Bread', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Grains', 'Rice', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Grains', 'Corn', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Herbs & Spices', 'Ginger', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Herbs & Spices', 'Black Pepper', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Herbs & Spices', 'Turmeric', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Herbs & Spices', 'Cinnamon', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Meat', 'Chicken', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Meat', 'Turkey', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Meat', 'Beef', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Meat', 'Lamb', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Nuts & Seeds', 'Walnuts', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Nuts & Seeds', 'Peanuts', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Nuts & Seeds', 'Pumpkin Seeds', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Nuts & Seeds', 'Cashews', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Oil', 'Olive Oil', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Oil', 'Flaxseed Oil', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Oil', 'Canola Oil', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Oil', 'Corn Oil', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Sweeteners', 'Honey', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Sweeteners', 'Molasses', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Sweeteners', 'Maple Syrup', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Sweeteners', 'Corn Syrup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Vegetables', 'Broccoli', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Vegetables', 'Spinach', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Vegetables', 'Tomatoes', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('A', 'Vegetables', 'Potatoes', 'Avoid', 'Avoid');

-- Recipes
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('A', 'Recipes for Secretors', 'Tofu & Broccoli Stir Fry', 'Ingredients:
200 g firm tofu, cubed
2 cups broccoli florets
1 tbsp olive oil
1 tbsp soy sauce
1 tsp grated ginger

Steps:
1. Heat the oil in a pan and brown the tofu on all sides.
2. Add the broccoli and ginger and stir-fry for 4 minutes.
3. Stir in the soy sauce and serve hot.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('A', 'Recipes for Secretors', 'Lentil Soup with Ginger', 'Ingredients:
1 cup green lentils, rinsed
1 onion, chopped
1 carrot, diced
1 tsp grated ginger
1 tbsp olive oil
4 cups vegetable stock

Steps:
1. Soften the onion and carrot in the oil.
2. Add the lentils, ginger and stock and simmer for 30 minutes.
3. Season with salt and serve.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('A', 'Recipes for Non-Secretors', 'Salmon/Spinach Salad', 'Ingredients:
1 salmon fillet
3 cups baby spinach
1/4 cup walnuts
1 tbsp olive oil
1 tbsp lemon juice

Steps:
1. Bake the salmon at 200 C for 12 minutes and flake it.
2. Toss the spinach with the oil and lemon juice.
3. Top with the salmon and walnuts.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('A', 'Recipes for Non-Secretors', 'Walnut Oat Porridge', 'Ingredients:
1/2 cup rolled oats
1 cup water or soy milk
2 tbsp chopped walnuts
1/2 cup blueberries
1 tsp molasses

Steps:
1. Simmer the oats in the liquid for 5 minutes, stirring.
2. Top with walnuts, blueberries and molasses.');

-- Weight loss: foods that help (weightloss_food) and foods to avoid (weightgain_food)
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('A', 'Olive oil and other vegetable oils', 'Red meat');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('A', 'Soy foods such as tofu', 'Whole-milk dairy');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('A', 'Green vegetables', 'Kidney beans');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('A', 'Pineapple', 'Wheat in large amounts');

-- ======================================================================
-- Blood type B
-- ======================================================================

-- Overview paragraphs and exercises (HTML)
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('B', '<b>Blood type B</b> has one of the most flexible plans. Lamb, fish, eggs, most dairy, grains and a wide range of vegetables and fruits all fit into it.', '<b>Tennis or cycling:</b> 45 to 60 minutes, two or three times a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('B', 'The main foods to <b>cut back on</b> are chicken, corn, wheat, lentils and peanuts, which the food lists rate as avoid for many type B people.', '<b>Hiking:</b> 60 minutes, once a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('B', '<b>Secretors and non-secretors</b> can react differently to the same food. Check both columns on the food lists and follow the one that matches you. These are general guidelines, not medical advice.', '<b>Yoga:</b> 30 minutes, twice a week, to balance the harder sessions.');

-- Foods: food_items, secretor rating, non-secretor rating
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beans & Legumes', 'Lentils', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beans & Legumes', 'Kidney Beans', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beans & Legumes', 'Black-eyed Peas', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beans & Legumes', 'Green Beans', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beverages', 'Green Tea', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beverages', 'Coffee', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beverages', 'Black Tea', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Beverages', 'Red Wine', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Condiments', 'Soy Sauce', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Condiments', 'Ketchup', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Condiments', 'Mustard', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Dairy', 'Plain Yogurt', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Dairy', 'Whole Milk', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Dairy', 'Goat Cheese', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Dairy', 'Butter', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Eggs & Roes', 'Chicken Egg', 'Neutral', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Eggs & Roes', 'Salmon Roe', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Eggs & Roes', 'Duck Egg', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fish', 'Salmon', 'Neutral', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fish', 'Cod', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fish', 'Shrimp', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fish', 'Tuna', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fruits', 'Blueberries', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fruits', 'Bananas', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fruits', 'Oranges', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Fruits', 'Pineapple', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Grains', 'Oats', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Grains', 'Wheat Bread', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Grains', 'Rice', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Grains', 'Corn', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Herbs & Spices', 'Ginger', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Herbs & Spices', 'Black Pepper', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Herbs & Spices', 'Turmeric', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Herbs & Spices', 'Cinnamon', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Meat', 'Chicken', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Meat', 'Turkey', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Meat', 'Beef', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Meat', 'Lamb', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Nuts & Seeds', 'Walnuts', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Nuts & Seeds', 'Peanuts', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Nuts & Seeds', 'Pumpkin Seeds', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Nuts & Seeds', 'Cashews', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Oil', 'Olive Oil', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Oil', 'Flaxseed Oil', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Oil', 'Canola Oil', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Oil', 'Corn Oil', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Sweeteners', 'Honey', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Sweeteners', 'Molasses', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Sweeteners', 'Maple Syrup', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Sweeteners', 'Corn Syrup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Vegetables', 'Broccoli', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Vegetables', 'Spinach', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Vegetables', 'Tomatoes', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('B', 'Vegetables', 'Potatoes', 'Neutral', 'Neutral');

-- Recipes
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('B', 'Recipes for Secretors', 'Lamb & Rice Pilaf', 'Ingredients:
300 g lean lamb, diced
1 cup rice
1 onion, chopped
2 cups stock
1 tbsp olive oil

Steps:
1. Brown the lamb and onion in the oil.
2. Stir in the rice, add the stock and bring to a boil.
3. Cover and cook on low heat for 20 minutes.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('B', 'Recipes for Secretors', 'Baked Cod with Herbs', 'Ingredients:
2 cod fillets
1 tbsp olive oil
1 tbsp chopped parsley
1 tsp grated ginger
1 lemon

Steps:
1. Lay the fillets in a baking dish and brush with oil.
2. Scatter the parsley and ginger over them and add lemon slices.
3. Bake at 200 C for 15 minutes.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('B', 'Recipes for Non-Secretors', 'Shepherd''s Pie', 'Ingredients:
400 g minced lamb
1 onion, chopped
1 cup peas and carrots
4 potatoes, boiled and mashed with milk

Steps:
1. Brown the lamb with the onion, then add the peas and carrots.
2. Spread the mixture in a dish and cover with the mashed potatoes.
3. Bake at 190 C for 25 minutes until golden.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('B', 'Recipes for Non-Secretors', 'Yogurt/Banana Smoothie', 'Ingredients:
1 cup plain yogurt
1 ripe banana
1/2 cup pineapple chunks
1/2 cup milk

Steps:
1. Put everything in a blender.
2. Blend until smooth and serve cold.');

-- Weight loss: foods that help (weightloss_food) and foods to avoid (weightgain_food)
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('B', 'Green vegetables', 'Corn');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('B', 'Eggs', 'Lentils');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('B', 'Lamb', 'Peanuts');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('B', 'Low-fat dairy', 'Wheat');

-- ======================================================================
-- Blood type AB
-- ======================================================================

-- Overview paragraphs and exercises (HTML)
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('AB', '<b>Blood type AB</b> shares traits of both A and B. Seafood, tofu, turkey, cultured dairy such as yogurt, and green vegetables suit this type well.', '<b>Aerobic exercise:</b> brisk walking, swimming or cycling, 45 minutes, two or three times a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('AB', 'Keep meals <b>small and frequent</b>, and go easy on smoked or cured meats, caffeine and alcohol. Turkey and lamb are better choices than chicken or beef.', '<b>Calming exercise:</b> yoga or tai chi, 30 minutes, twice a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('AB', '<b>Secretors and non-secretors</b> can react differently to the same food. Check both columns on the food lists and follow the one that matches you. These are general guidelines, not medical advice.', NULL);

-- Foods: food_items, secretor rating, non-secretor rating
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beans & Legumes', 'Lentils', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beans & Legumes', 'Kidney Beans', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beans & Legumes', 'Black-eyed Peas', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beans & Legumes', 'Green Beans', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beverages', 'Green Tea', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beverages', 'Coffee', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beverages', 'Black Tea', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Beverages', 'Red Wine', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Condiments', 'Soy Sauce', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Condiments', 'Ketchup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Condiments', 'Mustard', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Dairy', 'Plain Yogurt', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Dairy', 'Whole Milk', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Dairy', 'Goat Cheese', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Dairy', 'Butter', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Eggs & Roes', 'Chicken Egg', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Eggs & Roes', 'Salmon Roe', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Eggs & Roes', 'Duck Egg', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fish', 'Salmon', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fish', 'Cod', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fish', 'Shrimp', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fish', 'Tuna', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fruits', 'Blueberries', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fruits', 'Bananas', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fruits', 'Oranges', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Fruits', 'Pineapple', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Grains', 'Oats', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Grains', 'Wheat Bread', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Grains', 'Rice', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Grains', 'Corn', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Herbs & Spices', 'Ginger', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Herbs & Spices', 'Black Pepper', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Herbs & Spices', 'Turmeric', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Herbs & Spices', 'Cinnamon', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Meat', 'Chicken', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Meat', 'Turkey', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Meat', 'Beef', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Meat', 'Lamb', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Nuts & Seeds', 'Walnuts', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Nuts & Seeds', 'Peanuts', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Nuts & Seeds', 'Pumpkin Seeds', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Nuts & Seeds', 'Cashews', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Oil', 'Olive Oil', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Oil', 'Flaxseed Oil', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Oil', 'Canola Oil', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Oil', 'Corn Oil', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Sweeteners', 'Honey', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Sweeteners', 'Molasses', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Sweeteners', 'Maple Syrup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Sweeteners', 'Corn Syrup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Vegetables', 'Broccoli', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Vegetables', 'Spinach', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Vegetables', 'Tomatoes', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('AB', 'Vegetables', 'Potatoes', 'Neutral', 'Avoid');

-- Recipes
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('AB', 'Recipes for Secretors', 'Turkey/Rice Bowl', 'Ingredients:
200 g turkey breast, sliced
1 cup cooked rice
1 cup steamed broccoli
1 tbsp olive oil
1 tsp turmeric

Steps:
1. Cook the turkey in the oil with the turmeric for 8 minutes.
2. Spoon the rice into bowls.
3. Top with the turkey and broccoli.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('AB', 'Recipes for Secretors', 'Tuna & Greens Salad', 'Ingredients:
1 tuna steak
3 cups mixed greens
1 cucumber, sliced
1 tbsp olive oil
1 tbsp lemon juice

Steps:
1. Sear the tuna for 2 minutes on each side and slice it.
2. Toss the greens and cucumber with the oil and lemon juice.
3. Lay the tuna on top.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('AB', 'Recipes for Non-Secretors', 'Goat Cheese Omelette', 'Ingredients:
2 eggs
30 g goat cheese, crumbled
1 handful spinach
1 tsp olive oil

Steps:
1. Beat the eggs and pour them into a hot oiled pan.
2. When almost set, add the spinach and goat cheese.
3. Fold the omelette and cook for one more minute.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('AB', 'Recipes for Non-Secretors', 'Cook''s Lentil Stew', 'Ingredients:
1 cup green lentils, rinsed
1 onion, chopped
2 celery sticks, sliced
1 tsp turmeric
4 cups vegetable stock

Steps:
1. Soften the onion and celery in a little oil.
2. Add the lentils, turmeric and stock.
3. Simmer for 35 minutes until thick.');

-- Weight loss: foods that help (weightloss_food) and foods to avoid (weightgain_food)
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('AB', 'Tofu', 'Red meat');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('AB', 'Seafood', 'Kidney beans');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('AB', 'Yogurt', 'Corn');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('AB', 'Green vegetables', 'Smoked or cured meats');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('AB', 'Pineapple', NULL);

-- ======================================================================
-- Blood type O
-- ======================================================================

-- Overview paragraphs and exercises (HTML)
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('O', '<b>Blood type O</b> does well on a high-protein plan built on lean meat, poultry and fish, with plenty of vegetables and fruit.', '<b>Aerobic exercise:</b> running, cycling or swimming, 30 to 45 minutes, three or four times a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('O', 'Wheat, corn, kidney beans, lentils and most dairy are <b>limited</b> on this plan, since they can slow weight loss for many type O people.', '<b>Strength training:</b> 30 to 45 minutes, twice a week.');
INSERT INTO BloodGroupDiet (blood_type, overview, exercises) VALUES ('O', '<b>Secretors and non-secretors</b> can react differently to the same food. Check both columns on the food lists and follow the one that matches you. These are general guidelines, not medical advice.', '<b>Martial arts or team sports:</b> once a week, for variety.');

-- Foods: food_items, secretor rating, non-secretor rating
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beans & Legumes', 'Lentils', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beans & Legumes', 'Kidney Beans', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beans & Legumes', 'Black-eyed Peas', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beans & Legumes', 'Green Beans', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beverages', 'Green Tea', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beverages', 'Coffee', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beverages', 'Black Tea', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Beverages', 'Red Wine', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Condiments', 'Soy Sauce', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Condiments', 'Ketchup', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Condiments', 'Mustard', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Dairy', 'Plain Yogurt', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Dairy', 'Whole Milk', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Dairy', 'Goat Cheese', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Dairy', 'Butter', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Eggs & Roes', 'Chicken Egg', 'Neutral', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Eggs & Roes', 'Salmon Roe', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Eggs & Roes', 'Duck Egg', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fish', 'Salmon', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fish', 'Cod', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fish', 'Shrimp', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fish', 'Tuna', 'Neutral', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fruits', 'Blueberries', 'Neutral', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fruits', 'Bananas', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fruits', 'Oranges', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Fruits', 'Pineapple', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Grains', 'Oats', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Grains', 'Wheat Bread', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Grains', 'Rice', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Grains', 'Corn', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Herbs & Spices', 'Ginger', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Herbs & Spices', 'Black Pepper', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Herbs & Spices', 'Turmeric', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Herbs & Spices', 'Cinnamon', 'Avoid', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Meat', 'Chicken', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Meat', 'Turkey', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Meat', 'Beef', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Meat', 'Lamb', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Nuts & Seeds', 'Walnuts', 'Beneficial', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Nuts & Seeds', 'Peanuts', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Nuts & Seeds', 'Pumpkin Seeds', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Nuts & Seeds', 'Cashews', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Oil', 'Olive Oil', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Oil', 'Flaxseed Oil', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Oil', 'Canola Oil', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Oil', 'Corn Oil', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Sweeteners', 'Honey', 'Neutral', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Sweeteners', 'Molasses', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Sweeteners', 'Maple Syrup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Sweeteners', 'Corn Syrup', 'Avoid', 'Avoid');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Vegetables', 'Broccoli', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Vegetables', 'Spinach', 'Beneficial', 'Beneficial');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Vegetables', 'Tomatoes', 'Neutral', 'Neutral');
INSERT INTO BloodGroupDiet (blood_type, food_category, food_items, secretor, non_secretor) VALUES ('O', 'Vegetables', 'Potatoes', 'Avoid', 'Avoid');

-- Recipes
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('O', 'Recipes for Secretors', 'Grilled Beef & Broccoli', 'Ingredients:
250 g lean beef steak
2 cups broccoli florets
1 tbsp olive oil
1 garlic clove, crushed

Steps:
1. Brush the steak with oil and grill for 4 minutes on each side.
2. Steam the broccoli and toss it with the garlic.
3. Slice the steak and serve with the broccoli.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('O', 'Recipes for Secretors', 'Herb Roasted Salmon', 'Ingredients:
2 salmon fillets
1 tbsp olive oil
1 tbsp chopped dill
1 tsp turmeric
1 lemon

Steps:
1. Rub the salmon with oil, dill and turmeric.
2. Roast at 200 C for 12 to 15 minutes.
3. Serve with lemon wedges.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('O', 'Recipes for Non-Secretors', 'Lamb/Spinach Skillet', 'Ingredients:
300 g lean lamb, diced
4 cups spinach
1 onion, sliced
1 tbsp olive oil

Steps:
1. Brown the lamb and onion in the oil for 8 minutes.
2. Add the spinach and stir until it wilts.
3. Season and serve hot.');
INSERT INTO BloodGroupDiet (blood_type, recipe_category, recipe_items, recipe_details) VALUES ('O', 'Recipes for Non-Secretors', 'Farmer''s Turkey Patties', 'Ingredients:
400 g minced turkey
1 small onion, grated
1 tbsp chopped parsley
1 tbsp olive oil

Steps:
1. Mix the turkey, onion and parsley and shape into 6 patties.
2. Fry in the oil for 5 minutes on each side until cooked through.
3. Serve with a green salad.');

-- Weight loss: foods that help (weightloss_food) and foods to avoid (weightgain_food)
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('O', 'Lean red meat', 'Wheat');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('O', 'Seafood', 'Corn');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('O', 'Spinach and broccoli', 'Kidney beans');
INSERT INTO BloodGroupDiet (blood_type, weightloss_food, weightgain_food) VALUES ('O', 'Kelp', 'Lentils');

-- ======================================================================
-- Diet plans by BMI category. Every row has bmi_category and diet_day; the exercise bullets
-- of a category sit on its first meal rows.
-- ======================================================================

-- Underweight
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Breakfast', '2 scrambled eggs with spinach', '2800', '<b>Strength training:</b> 30 to 40 minutes with weights or resistance bands, three times a week, to build muscle rather than fat.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Breakfast', '2 slices whole grain toast with butter', '2800', '<b>Yoga:</b> 20 minutes of gentle yoga on rest days to keep joints supple.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Breakfast', '1 glass of whole milk', '2800', '<b>Brisk walking:</b> 20 minutes on most days. Keep cardio moderate so it does not use up the extra calories you eat.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Morning Snack', '1 banana with 2 tbsp peanut butter', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Morning Snack', '1 cup plain yogurt', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', 'Large Salad made with:', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', '2 cups mixed greens', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', '1 cup cooked chickpeas', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', '1/2 avocado', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', '1/4 cup walnuts', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', '2 tbsp olive oil dressing', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Lunch', '1 whole grain roll on the side', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Afternoon Snack', '1/4 cup trail mix with nuts and dried fruit', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Afternoon Snack', '1 glass of fruit smoothie', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Evening Snack', '2 oatmeal cookies', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Evening Snack', '1 cup warm milk', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Dinner', 'Steak and Veggie Stir-Fry:', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Dinner', '6 oz lean beef strips', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Dinner', '1 cup broccoli florets', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Dinner', '1 red bell pepper, sliced', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Dinner', '1 tbsp olive oil', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 1', 'Dinner', '1 1/2 cups cooked brown rice on the side', '2800', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Breakfast', '1 cup oatmeal cooked with milk', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Breakfast', '1 tbsp honey and 1/4 cup raisins', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Breakfast', '2 boiled eggs', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Morning Snack', '1 whole grain bagel with cream cheese', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Morning Snack', '1 apple', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Lunch', 'Chicken and veggie stir-fry. Saute together tofu, chicken and veggies:', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Lunch', '4 oz chicken breast, diced', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Lunch', '3 oz firm tofu, cubed', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Lunch', '1 cup mixed vegetables', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Lunch', '1 tbsp sesame oil', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Lunch', '1 1/2 cups cooked rice on the side', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Afternoon Snack', '1 cup cottage cheese with pineapple', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Afternoon Snack', '10 almonds', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Evening Snack', '1 slice banana bread', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Evening Snack', '1 glass of milk', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Dinner', 'Grain salad with protein. Toss together:', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Dinner', '1 cup cooked quinoa', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Dinner', '4 oz grilled salmon', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Dinner', '1/2 cup diced cucumber', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Dinner', '1/4 cup feta cheese', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 2', 'Dinner', '2 tbsp olive oil and lemon juice', '2750', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Breakfast', '3 whole grain pancakes with maple syrup', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Breakfast', '1 cup mixed berries', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Breakfast', '1 glass of orange juice', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Morning Snack', '1 peanut butter sandwich on whole grain bread', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Lunch', 'Turkey and cheese sandwich on whole grain bread', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Lunch', '1 cup lentil soup', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Lunch', '1 pear', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Afternoon Snack', '1 cup Greek yogurt with granola', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Afternoon Snack', '1 banana', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Evening Snack', '1/4 cup mixed nuts', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Evening Snack', '1 cup hot cocoa made with milk', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Dinner', '6 oz roast chicken', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Dinner', '1 cup mashed potatoes', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Dinner', '1 cup green beans', '2850', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Underweight', 'Day 3', 'Dinner', '1 whole grain roll with butter', '2850', NULL);

-- Normal
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Breakfast', '1 cup oatmeal with blueberries', '2000', '<b>Brisk walking or cycling:</b> 30 minutes, five days a week.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Breakfast', '1 boiled egg', '2000', '<b>Strength training:</b> two sessions a week that work all the major muscle groups.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Breakfast', '1 cup green tea', '2000', '<b>Stretching:</b> 10 minutes after each workout.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Morning Snack', '1 apple', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Morning Snack', '10 almonds', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Lunch', 'Large Salad made with:', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Lunch', '2 cups spinach and lettuce', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Lunch', '3 oz grilled chicken', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Lunch', '1/2 cup cherry tomatoes', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Lunch', '1/4 cup shredded carrots', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Lunch', '1 tbsp olive oil and vinegar', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Afternoon Snack', '1 cup plain yogurt', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Afternoon Snack', '1 kiwi', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Evening Snack', '1 cup carrot and celery sticks with 2 tbsp hummus', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Dinner', 'Grain salad with protein. Toss together:', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Dinner', '1 cup cooked brown rice', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Dinner', '4 oz baked tofu', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Dinner', '1/2 cup black beans', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Dinner', '1/2 cup sweet corn', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 1', 'Dinner', '2 tbsp lime and olive oil dressing', '2000', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Breakfast', '2 slices whole grain toast', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Breakfast', '2 poached eggs', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Breakfast', '1 orange', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Morning Snack', '1 pear', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Morning Snack', '1 stick of string cheese', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Lunch', 'Chicken and veggie stir-fry. Saute together tofu, chicken and veggies:', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Lunch', '3 oz chicken breast, sliced', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Lunch', '2 oz firm tofu', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Lunch', '1 cup snow peas and carrots', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Lunch', '1 tsp sesame oil', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Lunch', '1 cup cooked brown rice on the side', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Afternoon Snack', '1 cup mixed berries', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Evening Snack', '1 small handful of walnuts', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Evening Snack', '1 cup herbal tea', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Dinner', 'Steak and Veggie Stir-Fry:', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Dinner', '4 oz sirloin strips', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Dinner', '1 cup broccoli', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Dinner', '1/2 cup mushrooms', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Dinner', '1 tsp olive oil', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 2', 'Dinner', '1/2 cup cooked noodles on the side', '1950', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Breakfast', '1 cup Greek yogurt with granola and honey', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Breakfast', '1 banana', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Morning Snack', '1 rice cake with almond butter', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Lunch', 'Turkey wrap with lettuce and tomato', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Lunch', '1 cup vegetable soup', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Afternoon Snack', '1 apple with 1 tbsp peanut butter', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Evening Snack', '1/2 cup cottage cheese', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Dinner', '4 oz baked cod with lemon', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Dinner', '1 cup roasted sweet potatoes', '2050', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Normal', 'Day 3', 'Dinner', '1 cup steamed green beans', '2050', NULL);

-- Overweight
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Breakfast', '1/2 cup oatmeal with cinnamon', '1600', '<b>Brisk walking:</b> 40 to 45 minutes, five days a week. Add a few minutes each week.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Breakfast', '1 boiled egg', '1600', '<b>Swimming or water aerobics:</b> 30 minutes, twice a week; easy on the knees.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Breakfast', '1 cup green tea', '1600', '<b>Light strength training:</b> 20 minutes, twice a week, with bands or light weights.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Morning Snack', '1 small apple', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Lunch', 'Large Salad made with:', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Lunch', '3 cups mixed greens', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Lunch', '3 oz grilled turkey breast', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Lunch', '1/2 cucumber, sliced', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Lunch', '1/4 cup shredded carrots', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Lunch', '1 tbsp lemon and olive oil dressing', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Afternoon Snack', '1/2 cup plain low-fat yogurt', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Evening Snack', '1 cup cucumber and celery sticks', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Dinner', 'Grain salad with protein. Toss together:', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Dinner', '1/2 cup cooked quinoa', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Dinner', '3 oz grilled chicken', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Dinner', '1 cup chopped spinach', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Dinner', '1/2 cup roasted zucchini', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 1', 'Dinner', '1 tsp olive oil', '1600', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Breakfast', 'Omelette of 2 egg whites with spinach', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Breakfast', '1 slice whole grain toast', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Morning Snack', '1 cup strawberries', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Lunch', 'Chicken and veggie stir-fry. Saute together tofu, chicken and veggies:', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Lunch', '3 oz chicken breast', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Lunch', '2 oz firm tofu', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Lunch', '1 1/2 cups broccoli, peppers and cabbage', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Lunch', '1 tsp olive oil', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Afternoon Snack', '10 almonds', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Evening Snack', '1 cup herbal tea', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Evening Snack', '1 small pear', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Dinner', 'Steak and Veggie Stir-Fry:', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Dinner', '3 oz lean flank steak', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Dinner', '1 cup green beans', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Dinner', '1/2 cup mushrooms', '1550', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Overweight', 'Day 2', 'Dinner', '1 tsp olive oil', '1550', NULL);

-- Obesity
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Breakfast', '1/2 cup oatmeal made with water', '1400', '<b>Walking:</b> start with 10 to 15 minutes a day and build up to 30 minutes. Check with your doctor before starting a new exercise routine.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Breakfast', '1/2 cup blueberries', '1400', '<b>Water exercise:</b> 20 to 30 minutes of water walking or aerobics, two or three times a week.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Breakfast', '1 cup green tea', '1400', '<b>Chair exercises:</b> 10 minutes of seated arm and leg movements on the other days.');
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Morning Snack', '1 small orange', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Lunch', 'Large Salad made with:', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Lunch', '3 cups leafy greens', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Lunch', '3 oz grilled chicken breast', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Lunch', '1/2 cup cherry tomatoes', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Lunch', '1 tbsp balsamic vinegar', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Afternoon Snack', '1 cup raw carrot sticks', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Evening Snack', '1/2 cup low-fat cottage cheese', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Dinner', '3 oz baked white fish', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Dinner', '1 1/2 cups steamed broccoli and cauliflower', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 1', 'Dinner', '1/2 cup cooked brown rice', '1400', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Breakfast', '1 boiled egg', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Breakfast', '1 slice whole grain toast', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Breakfast', '1/2 grapefruit', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Morning Snack', '1 cup cucumber slices', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Lunch', '3 oz tuna in water on lettuce leaves', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Lunch', '1 cup clear vegetable soup', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Afternoon Snack', '1 small apple', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Evening Snack', '1 cup herbal tea', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Evening Snack', '5 almonds', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Dinner', 'Grain salad with protein. Toss together:', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Dinner', '1/3 cup cooked barley', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Dinner', '3 oz grilled turkey breast', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Dinner', '1 cup chopped kale', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Dinner', '1/2 cup diced bell pepper', '1350', NULL);
INSERT INTO DietPlan (bmi_category, diet_day, meal_type, food_item, total_calories, exercise) VALUES ('Obesity', 'Day 2', 'Dinner', '1 tsp olive oil and lemon juice', '1350', NULL);

COMMIT;

PRAGMA user_version = 4;
