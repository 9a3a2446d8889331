-- Schema and data of the app's database. The build (pom.xml, generate-sources) runs this file into
-- target/assets/databases/Sensus_en.sqlite3 and copies it for every other language code of
-- AppDatabase.getLanguage. Table and column names are those read by the DAOs' SQL.
-- Ids of the choice tables count from 1 (the screens read list.get(id - 1)).
-- Content: ID = the position the screens read (from 0, contiguous).

-- small pages keep the many small tables compact
PRAGMA page_size = 1024;

-- ---------------------------------------------------------------- texts of the interface
CREATE TABLE Content (ID INTEGER PRIMARY KEY, Testo TEXT);
INSERT INTO Content (ID, Testo) VALUES
(0, 'Welcome'), (1, 'Loading...'), (2, 'Home'), (3, 'Account'),
(4, 'Choose the starting colour'), (5, 'Choose the percentage of white hair'), (6, 'Choose the desired tone'),
(7, 'Result'), (8, 'Your mix'), (9, 'Hair analysis'), (10, 'Describe your client''s hair'),
(11, 'Thickness'), (12, 'Texture'), (13, 'Condition'), (14, 'Treatment'), (15, 'Find the right ritual'),
(16, 'Procedure'), (17, 'Hair:'), (18, 'Share your looks with other professionals'), (19, 'Oxidant'),
(20, 'vol.'), (21, 'Salon locator'), (22, 'Choose up to two imperfections'), (23, 'Imperfections'),
(24, 'Find the salons near you'), (25, 'None'), (26, 'Video gallery'), (27, 'Company'), (28, 'Postcode'),
(29, 'These rituals use the products you chose'), (30, 'Watch the tutorials'),
(31, 'You need an account to save. Please log in.'), (32, ''), (33, ''), (34, ''), (35, ''), (36, ''),
(37, ''), (38, ''), (39, 'Cancel'), (40, ''), (41, ''), (42, 'No ritual uses all the products you chose'),
(43, 'Log in'), (44, ''), (45, 'Email'), (46, 'Password'), (47, 'Account'), (48, 'Register'), (49, ''),
(50, 'Name'), (51, 'Surname'), (52, 'Confirm'), (53, ''), (54, ''), (55, 'Save this configuration'),
(56, 'Configuration saved'), (57, ''), (58, ''), (59, ''), (60, ''), (61, 'What can I do with my products?'),
(62, ''), (63, 'Search'), (64, ''), (65, 'Products to complete the ritual'), (66, 'Back'), (67, 'Save'),
(68, 'Configuration name'), (69, 'Products'), (70, 'Boosters'), (71, 'Rituals'), (72, ''),
(73, '(*) Mandatory fields'), (74, 'Please fill in all mandatory fields'), (75, ''), (76, ''), (77, ''),
(78, ''), (79, ''), (80, ''), (81, 'Change your data'), (82, ''), (83, ''), (84, ''), (85, 'sprays'),
(86, ''), (87, 'Your data have been updated'), (88, 'Continue'),
(89, 'Choose the products and boosters you have'), (90, 'Combinations of this ritual'),
(91, 'Tap a combination to see what is missing'), (92, 'Indications'), (93, ''), (94, ''), (95, ''),
(96, ''), (97, ''), (98, ''), (99, ''), (100, ''), (101, ''), (102, 'Long-lasting colour for every hair type'),
(103, 'Restructuring colour'), (104, 'Colour and care in one step'), (105, 'Tone on tone'),
(106, 'Refresh the tone gently'), (107, 'Illuminating colour bath'), (108, 'Shine and bright reflections'),
(109, 'Colour service'), (110, 'Nectar'), (111, 'Choose the hair length to dose the nectar'), (112, 'Short'),
(113, 'Medium'), (114, 'Long'), (115, 'Hair length'), (116, 'Custom (g)'), (117, 'Next'),
(118, 'Nectar quantity'), (119, ''), (120, 'Recommended products for home care'), (121, ''), (122, ''),
(123, ''), (124, ''), (125, 'Application'), (126, 'Home care'), (127, ''), (128, ''),
(129, 'Search a city or an address'), (130, 'Add your salon'), (131, 'Ritual cost'), (132, ''),
(133, 'Products used'), (134, 'Salon treatment'), (135, 'Procedure'), (136, 'Discount (%)'),
(137, 'Time (min)'), (138, 'Hourly cost'), (139, 'Ritual cost'), (140, 'Salon price'), (141, 'Margin (%)'),
(142, ''), (143, ''), (144, ''), (145, 'https://example.com/salons/add'), (146, 'https://example.com/salons/edit'),
(147, ''), (148, ''), (149, 'Log in to keep your favourite videos'), (150, 'Permanent colour'),
(151, 'Choose the hair length to dose the nectar'), (152, 'Choose the hair length to dose the nectar'),
(153, 'Colour world'), (154, 'All the colour services in one place'), (155, 'Hair treatments'),
(156, 'Diagnosis and rituals for your clients'), (157, 'Community'), (158, 'Direct colour'), (159, ''), (160, 'No mix for these colours'),
(161, ''), (162, ''), (163, ''), (164, 'Members only'), (165, ''),
(166, 'Log in or register to join the community'), (167, ''), (168, ''), (169, ''), (170, ''), (171, ''),
(172, ''), (173, ''), (174, ''), (175, ''), (176, ''), (177, ''), (178, ''), (179, ''), (180, ''), (181, ''),
(182, ''), (183, ''), (184, ''), (185, ''), (186, ''), (187, ''), (188, 'City'), (189, ''), (190, ''),
(191, ''), (192, ''), (193, ''), (194, ''), (195, ''), (196, ''), (197, ''), (198, ''), (199, ''),
(200, 'Fast colour intense'), (201, 'Fast colour soft');

-- ---------------------------------------------------------------- hair diagnosis choices
CREATE TABLE Spessore (ID INTEGER PRIMARY KEY, Descrizione TEXT);
INSERT INTO Spessore VALUES (1, 'Thick'), (2, 'Medium'), (3, 'Fine');

CREATE TABLE Texture (ID INTEGER PRIMARY KEY, Descrizione TEXT);
INSERT INTO Texture VALUES (1, 'Straight'), (2, 'Wavy'), (3, 'Curly');

CREATE TABLE Condizione (ID INTEGER PRIMARY KEY, Descrizione TEXT);
INSERT INTO Condizione VALUES (1, 'Normal'), (2, 'Dry'), (3, 'Very dry');

CREATE TABLE Trattamento (ID INTEGER PRIMARY KEY, Descrizione TEXT);
INSERT INTO Trattamento VALUES (1, 'Natural'), (2, 'Coloured'), (3, 'Highlighted');

-- The imperfection screen offers ids 1, 2, 4, 5, 7, 10, 11 and 12.
CREATE TABLE Inestetismo (ID INTEGER PRIMARY KEY, Descrizione TEXT);
INSERT INTO Inestetismo VALUES (1, 'White hair'), (2, 'Yellowing'), (3, 'Oily roots'), (4, 'Dull'),
(5, 'Opaque'), (6, 'Dandruff'), (7, 'Frizzy'), (8, 'Thinning'), (9, 'Tangles'), (10, 'Sensitive'),
(11, 'Split ends'), (12, 'Limp');

-- ---------------------------------------------------------------- products, boosters, rituals, recipes
-- Quantita = bottle size (ml); Pressione = ml per spray of a leave-in product (0 = not sprayed).
-- Products 8, 9 and 10 are the home-care products (left out of the product grid).
CREATE TABLE Prodotti (ID INTEGER PRIMARY KEY, Descrizione TEXT, Immagine TEXT, Scheda TEXT, Prezzo REAL,
  Quantita INTEGER, Pressione REAL);
INSERT INTO Prodotti VALUES
(1, 'Cleansing shampoo', 'prod_shampoo', 'https://example.com/products/cleansing-shampoo', 25.0, 1000, 0),
(2, 'Repair mask', 'prod_mask', 'https://example.com/products/repair-mask', 30.0, 500, 0),
(3, 'Gloss fluid', 'prod_fluid', 'https://example.com/products/gloss-fluid', 22.0, 100, 0.5),
(4, 'Volume shampoo', 'prod_volume_shampoo', 'https://example.com/products/volume-shampoo', 24.0, 1000, 0),
(5, 'Smoothing cream', 'prod_cream', 'https://example.com/products/smoothing-cream', 28.0, 500, 0),
(6, 'Leave-in spray', 'prod_spray', 'https://example.com/products/leave-in-spray', 20.0, 150, 0.3),
(7, 'Nourishing conditioner', 'prod_conditioner', 'https://example.com/products/nourishing-conditioner', 26.0, 1000, 0),
(8, 'Home shampoo', 'prod_home_shampoo', 'https://example.com/products/home-shampoo', 12.0, 250, 0),
(9, 'Home mask', 'prod_home_mask', 'https://example.com/products/home-mask', 15.0, 200, 0),
(10, 'Home serum', 'prod_home_serum', 'https://example.com/products/home-serum', 18.0, 50, 0),
(11, 'Purifying shampoo', 'prod_purifying_shampoo', 'https://example.com/products/purifying-shampoo', 24.0, 1000, 0);

CREATE TABLE Booster (ID INTEGER PRIMARY KEY, Descrizione TEXT, Immagine TEXT, Scheda TEXT, Prezzo REAL,
  Quantita INTEGER);
INSERT INTO Booster VALUES
(1, 'Shine booster', 'boost_shine', 'https://example.com/boosters/shine', 15.0, 100),
(2, 'Repair booster', 'boost_repair', 'https://example.com/boosters/repair', 18.0, 100),
(3, 'Colour booster', 'boost_colour', 'https://example.com/boosters/colour', 16.0, 100);

-- SequenzaDisegni: drawings rit<N> shown in order; entry 3 tells how many products the ritual
-- uses after the first two (3: a leave-in; 7: a booster and a leave-in; 11: two boosters and a leave-in).
CREATE TABLE Rituali (ID INTEGER PRIMARY KEY, Descrizione TEXT, tempo TEXT, SequenzaDisegni TEXT);
INSERT INTO Rituali VALUES
(1, 'Purity ritual', '20', '1,2,3,4,5,6'),
(2, 'Radiance ritual', '30', '1,2,7,4,5,6'),
(3, 'Reconstruction ritual', '40', '1,2,11,4,5,6');

-- inestetismo_1/2/3 hold an Inestetismo id as text, '' when absent.
CREATE TABLE Ricette (ID INTEGER PRIMARY KEY, rituale INTEGER, spessore INTEGER, texture INTEGER,
  condizione INTEGER, trattamento INTEGER, inestetismo_1 TEXT NOT NULL DEFAULT '',
  inestetismo_2 TEXT NOT NULL DEFAULT '', inestetismo_3 TEXT NOT NULL DEFAULT '', prodotto_1 INTEGER,
  prodotto_2 INTEGER, prodotto_3_leave_in INTEGER, booster_1 INTEGER, booster_2 INTEGER, quantita_prod_1 TEXT,
  quantita_prod_2 TEXT, quantita_prod_3 TEXT, quantita_booster_1 TEXT, quantita_booster_2 TEXT,
  minuti_posa_tratt TEXT, prodottocasa_1 INTEGER, prodottocasa_2 INTEGER, prodottocasa_3 INTEGER);
INSERT INTO Ricette VALUES
(1, 1, 1, 1, 1, 1, '', '', '', 1, 2, 3, NULL, NULL, '15 ml', '20 ml', '4', NULL, NULL, '10', 8, 9, 10),
(2, 1, 2, 1, 1, 1, '', '', '', 1, 2, 3, NULL, NULL, '20 ml', '25 ml', '5', NULL, NULL, '10', 8, 9, 10),
(3, 2, 1, 1, 1, 1, '4', '', '', 4, 5, 6, 1, NULL, '15 ml', '20 ml', '3', '5 ml', NULL, '15', 8, 9, 10),
(4, 2, 2, 2, 2, 2, '1', '', '', 4, 5, 6, 1, NULL, '20 ml', '25 ml', '4', '5 ml', NULL, '15', 8, 9, 10),
(5, 2, 2, 2, 2, 2, '', '', '', 4, 5, 6, 1, NULL, '20 ml', '20 ml', '4', '4 ml', NULL, '15', 8, 9, 10),
(6, 3, 1, 1, 1, 1, '4', '11', '', 1, 7, 3, 2, 3, '15 ml', '20 ml', '4', '5 ml', '5 ml', '20', 8, 9, 10),
(7, 3, 3, 3, 3, 3, '', '', '', 1, 7, 3, 2, 3, '20 ml', '30 ml', '6', '6 ml', '4 ml', '20', 8, 9, 10),
(8, 3, 3, 3, 3, 3, '7', '10', '', 1, 7, 3, 2, 3, '20 ml', '30 ml', '6', '6 ml', '6 ml', '25', 8, 9, 10);

-- ---------------------------------------------------------------- colour mixers
-- Colour codes chosen as starting colour and desired tone. The fast mixer lists the first 7 rows as
-- starting colours and the first 9 as desired tones.
CREATE TABLE Colors (ID INTEGER PRIMARY KEY, Color TEXT, Descrizione TEXT);
INSERT INTO Colors VALUES (1, '4', 'Brown'), (2, '5', 'Light brown'), (3, '6', 'Dark blonde'),
(4, '7', 'Blonde'), (5, '8', 'Light blonde'), (6, '9', 'Very light blonde'), (7, '10', 'Platinum blonde'),
(8, '7.4', 'Copper blonde'), (9, '6.6', 'Red dark blonde');

-- Shades of each line: result nuances and the colours of a mix (colore_1..4) are codes of these tables.
CREATE TABLE Nuances_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, Descrizione TEXT);
INSERT INTO Nuances_Mc2 VALUES (1, '7', 'Blonde'), (2, '8', 'Light blonde'), (3, '8.3', 'Light golden blonde'),
(4, '7.4', 'Copper blonde'), (5, '6.6', 'Red dark blonde');
CREATE TABLE Nuances_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, Descrizione TEXT);
INSERT INTO Nuances_M3k VALUES (1, '7', 'Blonde'), (2, '8', 'Light blonde'), (3, '8.3', 'Light golden blonde'),
(4, '7.4', 'Copper blonde'), (5, '6.6', 'Red dark blonde');
CREATE TABLE Nuances_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, Descrizione TEXT);
INSERT INTO Nuances_Giulietta VALUES (1, '7', 'Blonde'), (2, '8', 'Light blonde'),
(3, '8.3', 'Light golden blonde'), (4, '7.4', 'Copper blonde'), (5, '6.6', 'Red dark blonde');
CREATE TABLE Nuances_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, Descrizione TEXT);
INSERT INTO Nuances_ColorGrace VALUES (1, '7', 'Blonde'), (2, '8', 'Light blonde'),
(3, '8.3', 'Light golden blonde'), (4, '7.4', 'Copper blonde'), (5, '6.6', 'Red dark blonde');
CREATE TABLE Nuances_Fast (ID INTEGER PRIMARY KEY, Nuance TEXT, Descrizione TEXT);
INSERT INTO Nuances_Fast VALUES (1, '7', 'Blonde'), (2, '8', 'Light blonde'), (3, '8.3', 'Light golden blonde'),
(4, '7.4', 'Copper blonde'), (5, '6.6', 'Red dark blonde');

-- Mix rows: starting colour, grey level (Perc_Bianchi 0/1, and 2 for Giulietta), desired tone -> nuance and
-- its recipe. colore_2..4 are '' when not used.
CREATE TABLE ColorMix_Mc2 (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Perc_Bianchi INTEGER,
  Tono_Desiderato TEXT, Possibili_Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT,
  colore_3 TEXT, quantita_3 TEXT, colore_4 TEXT, quantita_4 TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT,
  tempo_posa TEXT);
INSERT INTO ColorMix_Mc2 VALUES
(1, '6', 0, '8', '8', '8', '40 g', '', '', '', '', '', '', '30 vol - 9 %', '60 g', '35 min'),
(2, '6', 0, '8', '8.3', '8.3', '30 g', '8', '10 g', '', '', '', '', '30 vol - 9 %', '60 g', '35 min'),
(3, '6', 1, '8', '8', '8', '30 g', '7', '10 g', '', '', '', '', '20 vol - 6 %', '60 g', '40 min'),
(4, '5', 0, '7.4', '7.4', '7.4', '40 g', '', '', '', '', '', '', '20 vol - 6 %', '60 g', '35 min'),
(5, '7', 1, '6.6', '6.6', '6.6', '30 g', '7', '10 g', '', '', '', '', '20 vol - 6 %', '60 g', '35 min');

CREATE TABLE ColorMix_M3k (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Perc_Bianchi INTEGER,
  Tono_Desiderato TEXT, Possibili_Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT,
  colore_3 TEXT, quantita_3 TEXT, colore_4 TEXT, quantita_4 TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT,
  tempo_posa TEXT);
INSERT INTO ColorMix_M3k VALUES
(1, '6', 0, '8', '8', '8', '50 g', '', '', '', '', '', '', '30 vol - 9 %', '75 g', '35 min'),
(2, '6', 0, '8', '8.3', '8.3', '40 g', '8', '10 g', '', '', '', '', '30 vol - 9 %', '75 g', '35 min'),
(3, '6', 1, '8', '8', '8', '40 g', '7', '10 g', '', '', '', '', '20 vol - 6 %', '75 g', '40 min'),
(4, '5', 0, '7.4', '7.4', '7.4', '50 g', '', '', '', '', '', '', '20 vol - 6 %', '75 g', '35 min');

CREATE TABLE ColorMix_Giulietta (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Perc_Bianchi INTEGER,
  Tono_Desiderato TEXT, Possibili_Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT,
  colore_3 TEXT, quantita_3 TEXT, colore_4 TEXT, quantita_4 TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT,
  tempo_posa TEXT);
INSERT INTO ColorMix_Giulietta VALUES
(1, '6', 0, '8', '8', '8', '40 g', '', '', '', '', '', '', '30 vol - 9 %', '60 g', '30 min'),
(2, '6', 0, '8', '8.3', '8.3', '30 g', '8', '10 g', '', '', '', '', '30 vol - 9 %', '60 g', '30 min'),
(3, '6', 1, '8', '8', '8', '30 g', '7', '10 g', '', '', '', '', '20 vol - 6 %', '60 g', '35 min'),
(4, '6', 2, '8', '8', '8', '20 g', '7', '20 g', '', '', '', '', '20 vol - 6 %', '60 g', '40 min'),
(5, '5', 0, '7.4', '7.4', '7.4', '40 g', '', '', '', '', '', '', '20 vol - 6 %', '60 g', '30 min');

CREATE TABLE ColorMix_ColorGrace (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Perc_Bianchi INTEGER,
  Tono_Desiderato TEXT, Possibili_Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT,
  colore_3 TEXT, quantita_3 TEXT, colore_4 TEXT, quantita_4 TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT,
  tempo_posa TEXT);
INSERT INTO ColorMix_ColorGrace VALUES
(1, '6', 0, '8', '8.3', '8.3', '30 g', '8', '10 g', '', '', '', '', '30 vol - 9 %', '60 g', '35 min'),
(2, '6', 0, '8', '8', '8', '40 g', '', '', '', '', '', '', '30 vol - 9 %', '60 g', '35 min'),
(3, '6', 1, '8', '8', '8', '30 g', '7', '10 g', '', '', '', '', '20 vol - 6 %', '60 g', '40 min'),
(4, '5', 0, '7.4', '7.4', '7.4', '40 g', '', '', '', '', '', '', '20 vol - 6 %', '60 g', '35 min');

-- Fast colour: alert is a warning shown with the result ('' when none).
CREATE TABLE Intensa_FastColor (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Perc_Bianchi INTEGER,
  Tono_Desiderato TEXT, Possibili_Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT,
  colore_3 TEXT, quantita_3 TEXT, colore_4 TEXT, quantita_4 TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT,
  tempo_posa TEXT, alert TEXT);
INSERT INTO Intensa_FastColor VALUES
(1, '6', 0, '7.4', '7.4', '7.4', '40 g', '', '', '', '', '', '', '20 vol - 6 %', '60 g', '10 min', ''),
(2, '6', 0, '8', '8', '8', '30 g', '8.3', '10 g', '', '', '', '', '30 vol - 9 %', '60 g', '15 min', ''),
(3, '5', 1, '6.6', '6.6', '6.6', '40 g', '', '', '', '', '', '', '20 vol - 6 %', '60 g', '15 min',
  'Do a strand test first');

CREATE TABLE Morbida_FastColor (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Perc_Bianchi INTEGER,
  Tono_Desiderato TEXT, Possibili_Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT,
  colore_3 TEXT, quantita_3 TEXT, colore_4 TEXT, quantita_4 TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT,
  tempo_posa TEXT, alert TEXT);
INSERT INTO Morbida_FastColor VALUES
(1, '6', 0, '7.4', '7.4', '7.4', '40 g', '', '', '', '', '', '', '10 vol - 3 %', '60 g', '10 min', ''),
(2, '7', 0, '8', '8', '8', '40 g', '', '', '', '', '', '', '20 vol - 6 %', '60 g', '15 min', ''),
(3, '7', 1, '8', '8.3', '8.3', '30 g', '8', '10 g', '', '', '', '', '20 vol - 6 %', '60 g', '15 min',
  'Not for hair over 50 % white');

-- ---------------------------------------------------------------- nectar services
-- CT = restructuring colour, TST = tone on tone, BCI = illuminating colour bath. The C tables list the
-- nuances for a starting colour and a desired tone; C, M and L give the recipe of a nuance for short,
-- medium and long hair. Nectar / quantita_Nectar is the fourth ingredient.
CREATE TABLE CTC_Mc2 (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO CTC_Mc2 VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '25 min',
  'Do a strand test first');
CREATE TABLE CTM_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTM_Mc2 VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '25 min');
CREATE TABLE CTL_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTL_Mc2 VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '25 min');
CREATE TABLE TSTC_Mc2 (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO TSTC_Mc2 VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '20 min', 'Do a strand test first');
CREATE TABLE TSTM_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTM_Mc2 VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '20 min');
CREATE TABLE TSTL_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTL_Mc2 VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '20 min');
CREATE TABLE BCIC_Mc2 (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO BCIC_Mc2 VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '15 min', 'Do a strand test first');
CREATE TABLE BCIM_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIM_Mc2 VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '15 min');
CREATE TABLE BCIL_Mc2 (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIL_Mc2 VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '15 min');
CREATE TABLE CTC_M3k (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO CTC_M3k VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '25 min', 'Do a strand test first');
CREATE TABLE CTM_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTM_M3k VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '25 min');
CREATE TABLE CTL_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTL_M3k VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '25 min');
CREATE TABLE TSTC_M3k (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO TSTC_M3k VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '20 min', 'Do a strand test first');
CREATE TABLE TSTM_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTM_M3k VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '20 min');
CREATE TABLE TSTL_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTL_M3k VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '20 min');
CREATE TABLE BCIC_M3k (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO BCIC_M3k VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '15 min', 'Do a strand test first');
CREATE TABLE BCIM_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIM_M3k VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '15 min');
CREATE TABLE BCIL_M3k (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIL_M3k VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '15 min');
CREATE TABLE CTC_Giulietta (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO CTC_Giulietta VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '25 min', 'Do a strand test first');
CREATE TABLE CTM_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTM_Giulietta VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '25 min');
CREATE TABLE CTL_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTL_Giulietta VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '25 min');
CREATE TABLE TSTC_Giulietta (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO TSTC_Giulietta VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '20 min', 'Do a strand test first');
CREATE TABLE TSTM_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTM_Giulietta VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '20 min');
CREATE TABLE TSTL_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTL_Giulietta VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '20 min');
CREATE TABLE BCIC_Giulietta (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO BCIC_Giulietta VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '15 min', 'Do a strand test first');
CREATE TABLE BCIM_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIM_Giulietta VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '15 min');
CREATE TABLE BCIL_Giulietta (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIL_Giulietta VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '15 min');
CREATE TABLE CTC_ColorGrace (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO CTC_ColorGrace VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '20 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar CT', '10 g', '20 vol - 6 %', '30 g', '25 min', 'Do a strand test first');
CREATE TABLE CTM_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTM_ColorGrace VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '20 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar CT', '20 g', '20 vol - 6 %', '60 g', '25 min');
CREATE TABLE CTL_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO CTL_ColorGrace VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '20 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar CT', '30 g', '20 vol - 6 %', '90 g', '25 min');
CREATE TABLE TSTC_ColorGrace (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO TSTC_ColorGrace VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '15 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar TST', '10 g', '10 vol - 3 %', '30 g', '20 min', 'Do a strand test first');
CREATE TABLE TSTM_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTM_ColorGrace VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '15 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar TST', '20 g', '10 vol - 3 %', '60 g', '20 min');
CREATE TABLE TSTL_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO TSTL_ColorGrace VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '15 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar TST', '30 g', '10 vol - 3 %', '90 g', '20 min');
CREATE TABLE BCIC_ColorGrace (ID INTEGER PRIMARY KEY, Colore_Partenza TEXT, Tono_Desiderato TEXT, Nuance TEXT,
  colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT, quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT,
  quantita_Nectar TEXT, Vol_ox_perc_ox TEXT, quantita_ox TEXT, tempo_posa TEXT, Alert TEXT);
INSERT INTO BCIC_ColorGrace VALUES
(1, '6', '8', '8', '8', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(2, '6', '8', '8.3', '8.3', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '10 min', ''),
(3, '5', '7.4', '7.4', '7.4', '20 g', '', '', '', '', 'Nectar BCI', '10 g', '10 vol - 3 %', '30 g', '15 min', 'Do a strand test first');
CREATE TABLE BCIM_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIM_ColorGrace VALUES
(1, '8', '8', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(2, '8.3', '8.3', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '10 min'),
(3, '7.4', '7.4', '40 g', '', '', '', '', 'Nectar BCI', '20 g', '10 vol - 3 %', '60 g', '15 min');
CREATE TABLE BCIL_ColorGrace (ID INTEGER PRIMARY KEY, Nuance TEXT, colore_1 TEXT, quantita_1 TEXT, colore_2 TEXT,
  quantita_2 TEXT, colore_3 TEXT, quantita_3 TEXT, Nectar TEXT, quantita_Nectar TEXT, Vol_ox_perc_ox TEXT,
  quantita_ox TEXT, tempo_posa TEXT);
INSERT INTO BCIL_ColorGrace VALUES
(1, '8', '8', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(2, '8.3', '8.3', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '10 min'),
(3, '7.4', '7.4', '60 g', '', '', '', '', 'Nectar BCI', '30 g', '10 vol - 3 %', '90 g', '15 min');

-- ---------------------------------------------------------------- direct colour mixer palettes
-- Immagine: one prefix letter for the palette + the colour name; the screen shows direct/<Immagine>.jpg
-- and previews a mix as direct/<prefix><names>.jpg (DirectColorMixerActivity.updateImageView).
CREATE TABLE Pastel (ID INTEGER PRIMARY KEY, Descrizione TEXT, Immagine TEXT);
INSERT INTO Pastel VALUES (1, 'Pastel pink', 'ppink'), (2, 'Pastel sky', 'psky'), (3, 'Pastel lilac', 'plilac');
CREATE TABLE Bang (ID INTEGER PRIMARY KEY, Descrizione TEXT, Immagine TEXT);
INSERT INTO Bang VALUES (1, 'Bang red', 'bred'), (2, 'Bang blue', 'bblue'), (3, 'Bang violet', 'bviolet');
CREATE TABLE Fluo (ID INTEGER PRIMARY KEY, Descrizione TEXT, Immagine TEXT);
INSERT INTO Fluo VALUES (1, 'Fluo yellow', 'fyellow'), (2, 'Fluo green', 'fgreen'), (3, 'Fluo orange', 'forange');
